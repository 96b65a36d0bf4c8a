package tracking;

/** The analytics tracking of the app: whether events are being reported. */
public final class Tracking {
    /** 1 while the analytics events are reported, 0 before tracking has started. */
    public static volatile int state;

    private Tracking() {
    }
}
