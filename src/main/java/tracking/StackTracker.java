package tracking;

import java.util.concurrent.atomic.AtomicReference;

import navigation.NavigationStack;

import sessiondata.SessionData;

/**
 * Tracks an order being made on a navigation stack from {@link #start} until {@link #stop}, with
 * the time its order has left ({@link #elapsed}, in milliseconds, as of {@link #lastUpdate}).
 */
public final class StackTracker {
    public final NavigationStack stack;
    public final SessionData session;
    public final AtomicReference<Long> elapsed = new AtomicReference<>(0L);
    /** When elapsed was last brought up to date (epoch milliseconds). */
    public long lastUpdate;
    /** The value the tracking started with (null for none). */
    public Object initial;
    public boolean running;

    public StackTracker(NavigationStack stack, SessionData session) {
        this.stack = stack;
        this.session = session;
    }

    public void start(Object initial) {
        this.initial = initial;
        this.lastUpdate = System.currentTimeMillis();
        this.running = true;
    }

    public void stop() {
        running = false;
    }
}
