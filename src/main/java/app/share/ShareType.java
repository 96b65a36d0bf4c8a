package app.share;

/** What the user shares: a recommendation of the app. */
public enum ShareType {
    RECOMMENDED
}
