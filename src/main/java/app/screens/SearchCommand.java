package app.screens;

/** What a command to the search screen does; the constants come with the presenter that sends them. */
public enum SearchCommand {
}
