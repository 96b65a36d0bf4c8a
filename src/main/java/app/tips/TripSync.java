package app.tips;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Keeps the trip's tips in step with the trip stream: the stream it follows, the repo holder it
 * writes through and the scheduler that the work runs on.
 */
public final class TripSync {
    /** The trip stream (an app.trips.TripStream). */
    public final Object stream;
    /** The repo holder (an app.bootstrap.RepoHolder). */
    public final Object repoHolder;
    public final Scheduler scheduler;

    public TripSync(Object stream, Object repoHolder, Scheduler scheduler) {
        this.stream = stream;
        this.repoHolder = repoHolder;
        this.scheduler = scheduler;
    }
}
