package app.screens;

/** What a command to the settings screen does; the constants come with the presenter that sends them. */
public enum SettingsCommand {
}
