package app.settings;

/**
 * The kind of a setting event: implemented by the enum whose constants a screen binds to its views.
 */
public interface SettingKey {
}
