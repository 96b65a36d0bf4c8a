package analytics;

/** Records analytics events for the screens that are given it. */
public interface AnalyticsTracker {
}
