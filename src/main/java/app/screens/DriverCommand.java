package app.screens;

/** What a command to the driver info does; the constants come with the presenter that sends them. */
public enum DriverCommand {
}
