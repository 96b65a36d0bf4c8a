package tripanalytics;

/** The trip screen's analytics: the name its events are reported under. */
public final class TripAnalytics {
    /** The events' group ("Trip_..." events). */
    public static final String SCHEMA = "Trip";

    private TripAnalytics() {
    }
}
