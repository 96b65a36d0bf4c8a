package tracker;

import analytics.Analytics;
import analytics.EventPayload;

/** Reports the screens' analytics events (the analytics service isn't here, so they go to the log). */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String name) {
        Analytics.logEvent(name);
    }

    public static void track(String name, EventPayload payload) {
        Analytics.logger.info("Analytics event " + name + " " + payload);
    }
}
