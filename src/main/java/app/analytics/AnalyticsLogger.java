package app.analytics;

import android.os.Bundle;

import app.core2.TagLogger;

/**
 * Logs the app's developer analytics events (such as "DEV_Server_NoConnection") with their
 * parameters.
 */
public final class AnalyticsLogger {
    public static final TagLogger logger = TagLogger.forClass(AnalyticsLogger.class);

    private AnalyticsLogger() {
    }

    public static void logEvent(String name, AnalyticsEvent params) {
        Bundle bundle = params != null ? params.toBundle() : null;
        logger.info("Analytics event " + name + (bundle != null ? " " + bundle : ""));
    }
}
