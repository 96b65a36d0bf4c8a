package events;

import analytics.Analytics;

/** Reports the order screens' analytics events (the analytics service isn't here, so they go to the log). */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String name) {
        Analytics.logEvent(name);
    }

    /** Reports the event with its parameters (an eventparams.AnalyticsParams, a tracking.WaypointParams ...). */
    public static void trackWith(String name, Object params) {
        Analytics.logger.info("Analytics event " + name + " " + params);
    }
}
