package app.presenter;

/** Where a screen sends the flow when it closes: back to where it came from, or to the pickup choice. */
public enum NavTarget {
    BACK,
    PICKUP_LOCATION
}
