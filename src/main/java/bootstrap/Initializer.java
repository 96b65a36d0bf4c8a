package bootstrap;

/** Marks when the app's initialization began (elapsed time in milliseconds; 0: not yet). */
public final class Initializer {
    public volatile long beganAt;

    public void begin() {
        beganAt = android.os.SystemClock.elapsedRealtime();
    }
}
