package app.settings;

/**
 * The app's appearance choice, in the order the appearance list shows it: follow the system, light, dark.
 */
public enum AppearanceMode {
    SYSTEM,
    LIGHT,
    DARK
}
