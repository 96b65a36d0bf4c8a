package app.screens;

/** What a command to the trip history screen does; the constants come with the presenter that sends them. */
public enum HistoryCommand {
}
