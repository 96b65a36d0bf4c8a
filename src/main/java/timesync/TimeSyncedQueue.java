package timesync;

import app.domain.ResultItem;
import clock.TimeSyncer;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.LinkedList;
import java.util.function.Supplier;

/**
 * Holds location results until the clock is synced, then hands them on with their time moved by
 * the clock's offset.
 */
public final class TimeSyncedQueue {
    public boolean ready;
    public final Supplier<Long> clock;
    public final TimeSyncer timeSyncer;
    public long offsetMillis;
    public final LinkedList<Object> pending = new LinkedList<>();
    public final PublishSubject<ResultItem> results = PublishSubject.create();

    public TimeSyncedQueue(Supplier<Long> clock, TimeSyncer timeSyncer) {
        this.clock = clock;
        this.timeSyncer = timeSyncer;
    }

    /** Hands the result on at the synced time, or keeps it until the clock is ready. */
    public void dispatch(ResultItem result) {
        if (!ready) {
            pending.add(result);
            return;
        }
        result.timestamp += offsetMillis;
        results.onNext(result);
    }
}
