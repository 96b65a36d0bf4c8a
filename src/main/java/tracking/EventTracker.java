package tracking;

import telemetry.Telemetry;

/**
 * Reports what the user does on a screen to the app's telemetry.
 */
public final class EventTracker {
    /** Reports the event by name. */
    public void track(String event) {
        Telemetry.log(event);
    }
}
