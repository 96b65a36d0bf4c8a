package tracking;

/**
 * Reports the device's location to the backend: the current location (null until one is known),
 * the last known one, the logger of the reports and the session they are sent over.
 */
public final class LocationReporter {
    public Object currentLocation;
    public Object lastLocation;
    public final Object logger;
    public final Object session;

    public LocationReporter(Object logger, Object session) {
        this.logger = logger;
        this.session = session;
    }
}
