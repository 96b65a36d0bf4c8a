package app.support;

/** What a command to the feedback screen does; the constants come with the presenter that sends them. */
public enum FeedbackCommand {
}
