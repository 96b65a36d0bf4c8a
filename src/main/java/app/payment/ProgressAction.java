/*
 * Runs an action on the order presenter chosen by step: step 0 hides the progress indicator by
 * sending SHOW_PROGRESS with false, and any other step validates the order.
 */
package app.payment;

import app.order3.OrderPresenter;
import app.booking.ui.ScreenEvent;

import io.reactivex.rxjava3.functions.Action;

public final class ProgressAction implements Action {
    public final int step;
    public final OrderPresenter presenter;

    public ProgressAction(OrderPresenter orderPresenter, int i) {
        this.step = i;
        this.presenter = orderPresenter;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                this.presenter.sendEvent(ScreenEvent.SHOW_PROGRESS, Boolean.FALSE);
                break;
            default:
                this.presenter.validateOrder();
                break;
        }
    }
}
