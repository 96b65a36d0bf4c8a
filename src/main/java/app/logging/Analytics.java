package app.logging;

/** Logs the app's analytics events by name (reported through {@link analytics.Analytics}). */
public final class Analytics {
    private Analytics() {
    }

    public static void log(String name) {
        analytics.Analytics.logEvent(name);
    }
}
