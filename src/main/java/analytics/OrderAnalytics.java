package analytics;

/** Reports the analytics events of the order screen (the analytics service isn't here, so they go to the log). */
public final class OrderAnalytics {

    public void track(String name) {
        Analytics.logEvent(name);
    }
}
