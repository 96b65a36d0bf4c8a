package tracking;

/**
 * A source of the device's location: started and stopped by its owner, and handing fixes to the
 * callback attached to it.
 */
public interface Tracker {
    /** Starts (or restarts with the new accuracy) the location updates. */
    void startLocationUpdates(boolean highAccuracy);

    /** Stops the location updates. */
    void stopLocationUpdates();

    /** Sets the callback that gets the fixes and asks for the last known location at once. */
    void attachCallback(UpdateCallback updateCallback);
}
