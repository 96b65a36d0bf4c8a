/*
 * Completion action for the preload: stepCount 0 clears the presenter's stored subscription, and
 * any other value hides the preload progress.
 */
package booking;

import events.ViewEvent;

import io.reactivex.rxjava3.functions.Action;

public final class PreloadResetAction implements Action {
    public final BookingPresenter presenter;
    public final int stepCount;

    public PreloadResetAction(BookingPresenter bookingPresenter, int stepCount) {
        this.stepCount = stepCount;
        this.presenter = bookingPresenter;
    }

    @Override
    public final void run() {
        // Zero only drops the reference to the subscription; it does not hide progress, which
        // needs a second instance built with a nonzero value.
        switch (this.stepCount) {
            case 0:
                this.presenter.preloadSubscription = null;
                break;
            default:
                this.presenter.post(ViewEvent.SHOW_PRELOAD_PROGRESS, Boolean.FALSE);
                break;
        }
    }
}
