package app.handlers;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Makes the one-second ticks that a step's countdown timer counts with.
 */
public final class TimerFactory {
    private TimerFactory() {
    }

    /** A new timer: a tick every second from the moment it is subscribed to. */
    public static Observable<Long> create() {
        return Observable.interval(1L, TimeUnit.SECONDS);
    }
}
