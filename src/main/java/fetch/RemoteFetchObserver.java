package fetch;

import app.connection.RemoteConfigFetchScheduler;

import io.reactivex.rxjava3.functions.Action;

/**
 * Runs when a remote config fetch has ended, selected by kind. Kind 2: the scheduler plans the
 * next fetch. When the values are fresh now, the next fetch waits until they are due again and
 * the backoff starts over; when they are still due (the fetch did not get new values), it is
 * retried after the backoff's next delay.
 */
public final class RemoteFetchObserver implements Action {
    public final Object target;
    public final int kind;

    public RemoteFetchObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                RemoteConfigFetchScheduler scheduler = (RemoteConfigFetchScheduler) this.target;
                if (scheduler.settings == null) {
                    // Detached while the fetch ran.
                    return;
                }
                long timeUntilFetch = RemoteConfigFetchScheduler.timeUntilNextFetch(scheduler.settings);
                if (timeUntilFetch > 0) {
                    scheduler.backoff.reset();
                    scheduler.scheduleFetch(Math.max(60000, timeUntilFetch));
                } else {
                    scheduler.scheduleFetch(scheduler.backoff.nextDelay());
                }
                return;
            }
            default:
                throw new IllegalArgumentException("RemoteFetchObserver kind " + this.kind);
        }
    }
}
