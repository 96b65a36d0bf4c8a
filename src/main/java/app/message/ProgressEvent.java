package app.message;

/** What a screen is told about work it waits for: show its progress. */
public enum ProgressEvent {
    SHOW_PROGRESS
}
