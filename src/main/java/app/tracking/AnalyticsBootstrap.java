package app.tracking;

/**
 * The start of the app's analytics: the wallet screen reads {@link #state} before it logs an
 * event, so that this class is set up before the first event goes out.
 */
public final class AnalyticsBootstrap {
    /** 1 once the analytics have started reporting, 0 before. */
    public static volatile int state;

    private AnalyticsBootstrap() {
    }
}
