package app.screens;

/** What a command to the trip rating screen does; the constants come with the presenter that sends them. */
public enum RatingCommand {
}
