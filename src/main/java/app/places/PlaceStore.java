package app.places;

/** The navigation to a saved place that is being handled, kept until the next one comes. */
public final class PlaceStore {
    public volatile Object pendingNavigation;
}
