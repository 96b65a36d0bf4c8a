package app.metrics;

/**
 * The metrics of the trip screens: the payment screen reads {@link #mode} before it logs an
 * analytics event, so that this class is set up before the event goes out.
 */
public final class Metrics {
    /** The mode the metrics are reported in; 0 until reporting starts. */
    public static volatile int mode;

    private Metrics() {
    }
}
