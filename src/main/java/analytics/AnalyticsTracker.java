package analytics;

/** Records analytics events for the screens that are given it. */
public interface AnalyticsTracker {

    /** Reports the event with its parameters (a value that prints them). */
    static void track(String name, Object params) {
        Analytics.log(name, params);
    }
}
