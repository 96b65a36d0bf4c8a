package analytics;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the app's analytics tracking is on (app.navigation.FunctionDispatcher's toggle sets it). */
public final class TrackingState {
    public static final TrackingState INSTANCE = new TrackingState();

    /** On until the toggle turns it off. */
    public static final AtomicBoolean enabled = new AtomicBoolean(true);

    private TrackingState() {
    }
}
