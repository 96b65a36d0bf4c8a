package app.state;

import app.domain.ResultItem;
import app.media.LocationDispatcher;
import app.task.TimeoutRunnable;
import app.timer.TimerHandler;

import java.util.Collections;

/**
 * The timer of one pipeline of a {@link LocationDispatcher} (kind 1 forward, 2 backward): each
 * delivered location restarts it; when its time is up before the next one, the latest raw
 * location (recorded even when the filters dropped it) is dispatched through the pipeline again,
 * so the listeners are not left without one.
 */
public final class LocationTimer {
    /** How long the timer waits for the next delivered location, in milliseconds. */
    public static final long TIMEOUT_MILLIS = 5000L;

    public final LocationDispatcher owner;
    public final TimerHandler handler;
    public final int kind;
    public final TimeoutRunnable task;
    /** The latest location the pipeline received, delivered or not; null for none. */
    public ResultItem lastLocation;
    /** The location the timer was last restarted with (the last one delivered); null for none. */
    public ResultItem pending;

    public LocationTimer(LocationDispatcher owner, TimerHandler handler, int kind) {
        this.owner = owner;
        this.handler = handler;
        this.kind = kind;
        this.task = new TimeoutRunnable(this);
    }

    /** Starts the wait anew after the location was delivered (null when none was). */
    public void restart(ResultItem location) {
        pending = location;
        handler.removeCallbacks(task);
        handler.postDelayed(task, TIMEOUT_MILLIS);
    }

    /** The time is up: a newer raw location than the last delivered one is dispatched again. */
    public void onTimeout() {
        ResultItem latest = lastLocation;
        if (latest != null && latest != pending) {
            owner.dispatch(kind, Collections.singletonList(latest));
        }
    }
}
