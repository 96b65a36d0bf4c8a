/*
 * Wraps a ReadinessMonitor; one instance keys its location listener registration.
 */
package location3;

public final class TrackerHolder {
    public final ReadinessMonitor tracker;

    public TrackerHolder(ReadinessMonitor tracker) {
        this.tracker = tracker;
    }
}
