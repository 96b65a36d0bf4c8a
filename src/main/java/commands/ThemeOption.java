package commands;

/** The appearance options: follow the device, always light, always dark. */
public enum ThemeOption {
    USE_DEFAULT_SETTINGS,
    LIGHT_MODE,
    DARK_MODE
}
