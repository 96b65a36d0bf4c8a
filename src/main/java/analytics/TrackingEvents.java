package analytics;

/**
 * The version of the product event names that the screens log; a screen reads it when it logs.
 */
public final class TrackingEvents {
    public static int revision = 1;

    private TrackingEvents() {
    }
}
