/*
 * Posts one view event to a BookingPresenter when run: a permission-required prompt for stepCount
 * 0, or a card-scan request for any other value.
 */
package booking;

import events.ViewEvent;

public final class ScanCardRunnable implements Runnable {
    public final BookingPresenter presenter;
    public final int stepCount;

    public ScanCardRunnable(BookingPresenter bookingPresenter, int stepCount) {
        this.stepCount = stepCount;
        this.presenter = bookingPresenter;
    }

    @Override
    public final void run() {
        // The branch is fixed when the instance is built, so scheduling one instance always posts
        // the same event.
        switch (this.stepCount) {
            case 0:
                this.presenter.post(ViewEvent.SHOW_PERMISSION_REQUIRED);
                break;
            default:
                this.presenter.post(ViewEvent.SCAN_CARD);
                break;
        }
    }
}
