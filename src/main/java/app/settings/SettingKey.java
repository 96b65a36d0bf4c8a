package app.settings;

/**
 * The kinds of event of a stored setting; each is paired with its value into a {@link SettingEntry}.
 */
public enum SettingKey {
}
