package app.logging;

/** Logs the app's analytics events by name (reported through {@link analytics.Analytics}). */
public final class Analytics {
    private Analytics() {
    }

    public static void log(String name) {
        analytics.Analytics.logEvent(name);
    }

    /** Logs the event with its parameters (any value that prints them). */
    public static void logWithParams(String name, Object params) {
        analytics.Analytics.logWithParams(name, params);
    }
}
