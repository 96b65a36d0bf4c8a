package app.data;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Holds the app's analytics client, which knows this install's analytics id. */
public final class AnalyticsHost {
    public final FirebaseAnalytics analytics;

    public AnalyticsHost(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /** The host of the app's analytics client for this context. */
    public AnalyticsHost(android.content.Context context) {
        this(FirebaseAnalytics.getInstance(context));
    }
}
