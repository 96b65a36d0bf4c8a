package location;

import app.sources.ItemSource;

/** Tracks the device's location: the fixes it passes on, checked for mocked ones. */
public final class LocationTracker {
    public final MockLocationDetector mockDetector;
    /** The fixes passed on (each an appevents.LocationData). */
    public final ItemSource locations;

    public LocationTracker(MockLocationDetector mockDetector, ItemSource locations) {
        this.mockDetector = mockDetector;
        this.locations = locations;
    }
}
