package location;

/** The listener registered for location updates, which hands them to its tracker. */
public final class LocationListenerProxy {
    public final LocationTracker tracker;

    public LocationListenerProxy(LocationTracker tracker) {
        this.tracker = tracker;
    }
}
