package app.tracking;

import analytics.Analytics;

import app.analytics.AnalyticsEvent;

/** Reports the screens' analytics events with their parameters (the analytics service isn't here, so they go to the log). */
public final class Tracker {
    private Tracker() {
    }

    public static void track(String name, AnalyticsEvent event) {
        Analytics.logger.info("Analytics event " + name + " " + event.toBundle());
    }
}
