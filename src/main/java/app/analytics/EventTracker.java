package app.analytics;

import analytics.Analytics;

/**
 * Reports the screens' named product events (such as "Card_3dSecure_Success") to the app's
 * analytics.
 */
public final class EventTracker {
    private EventTracker() {
    }

    /** Reports the event with the given name. */
    public static void track(String name) {
        Analytics.track(name);
    }

    /** Reports the event with the given name (the same as {@link #track}). */
    public static void logEvent(String name) {
        Analytics.logEvent(name);
    }
}
