package app.payment;

import app.booking.ui.OrderCancellationCommand;

import io.reactivex.rxjava3.functions.Action;

/**
 * The ends of the cancel-order screen's requests, by kind: 0 a cancellation request (its progress
 * is hidden), 1 the request of the cancellation info (the screen's progress is hidden).
 */
public final class CancelCallback implements Action {
    public final CancelOrderPresenter presenter;
    public final int kind;

    public CancelCallback(CancelOrderPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                presenter.notify(OrderCancellationCommand.SHOW_ORDER_CANCELLING_PROGRESS, false);
                return;
            case 1:
                presenter.notify(OrderCancellationCommand.SHOW_PROGRESS, false);
                return;
            default:
                throw new IllegalStateException("CancelCallback kind " + kind);
        }
    }
}
