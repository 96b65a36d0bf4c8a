package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's own analytics events to Firebase: an event's name is its group's prefix followed
 * by what happened (e.g. "DEV_FCM_" + "Received").
 */
public final class FirebaseAnalyticsEventPublisher {
    private FirebaseAnalyticsEventPublisher() {
    }

    public static void logEvent(FirebaseAnalytics analytics, String prefix, String event) {
        analytics.logEvent(prefix + event, null);
    }
}
