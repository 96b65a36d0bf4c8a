// Stand-in for Firebase Performance's ApplicationProcessState (firebase-perf is not served by the
// registry): the app state that a performance metric is recorded in.
package metrics;

/** The app state a metric was taken in. */
public enum AppState {
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
