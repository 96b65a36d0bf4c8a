package app.analytics;

/** How much the app reports to analytics: the level of detail that the screens log their events at (0 logs all). */
public final class AnalyticsConfig {
    public static volatile int level;

    private AnalyticsConfig() {
    }
}
