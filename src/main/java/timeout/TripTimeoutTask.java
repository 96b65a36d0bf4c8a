package timeout;

import app.payment2.TripPresenter;

/**
 * The trip screen's search timeout: posted on the main handler when the search for a car starts
 * (TripPresenter.actionShowDetail), removed when the trip is cancelled or the screen ends.
 * {@link #scheduled} tells whether it is posted.
 */
public final class TripTimeoutTask implements Runnable {
    public final TripPresenter owner;

    /** True while the task is posted and has not run or been removed. */
    public boolean scheduled;

    public TripTimeoutTask(TripPresenter owner) {
        this.owner = owner;
    }

    /** The search time is over: the screen shows the order's state and operations anew. */
    @Override
    public void run() {
        scheduled = false;
        owner.updateTripStatus();
        owner.updateOperationSettings();
    }
}
