package events;

import io.reactivex.rxjava3.core.Scheduler;

import source.DataSource;

/**
 * The address-search side of the app's event streams, shared by the lookups of one session: the
 * backend they ask, the signed-in session whose token goes with each request, and the scheduler
 * that times the delayed lookups.
 */
public final class SearchEvents {
    public final DataSource remote;
    public final SessionInfo sessionInfo;
    public final Scheduler scheduler;

    public SearchEvents(DataSource remote, SessionInfo sessionInfo, Scheduler scheduler) {
        this.remote = remote;
        this.sessionInfo = sessionInfo;
        this.scheduler = scheduler;
    }
}
