package commands;

/**
 * The commands of the settings screen's presenter to its view (sent as SettingsCommandMessages); the constants come
 * with the presenter that sends them.
 */
public enum SettingsCommand {
}
