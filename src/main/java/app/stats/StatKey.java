package app.stats;

/**
 * The kind of a statistic event: implemented by the enum whose constants a screen binds to its views.
 */
public interface StatKey {
}
