package app.payment;

import app.booking.ui.OrderCancellationCommand;
import app.cancel.CancelCode;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The streams of the cancel-order screen, by kind: 0 the end of a cancellation request (a
 * {@link CancelCode}: cancelled, fee to confirm, too many cancellations, failed), 1 the trip was
 * cancelled meanwhile, 2 an update of the trip (its status is read again), 3 the cancellation
 * info of the trip (the reasons to show).
 */
public final class PresenterConsumer implements Consumer {
    public final CancelOrderPresenter presenter;
    public final int kind;

    public PresenterConsumer(CancelOrderPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                switch ((CancelCode) value) {
                    case CANCELLED:
                        presenter.notify(OrderCancellationCommand.NOTIFY_ORDER_CANCELLED, presenter.cancelInfo);
                        return;
                    case FEE_REQUIRED:
                        presenter.notify(OrderCancellationCommand.REQUEST_FEE_CONFIRMATION, presenter.cancelInfo.fee);
                        return;
                    case TOO_MANY_CANCELLATIONS:
                        // The dialog offers the pickup's change (the presenter's CHANGE_PICKUP); the
                        // presenter has no change of the time.
                        presenter.notify(OrderCancellationCommand.NOTIFY_MANY_CANCELLATIONS, new commands.CancelOptions(true, false));
                        return;
                    default:
                        presenter.notify(OrderCancellationCommand.SHOW_ORDER_CANCELLATION_FAILED, null);
                        return;
                }
            case 1:
                presenter.notify(OrderCancellationCommand.NOTIFY_ORDER_CANCELLED, value);
                return;
            case 2:
                presenter.tripStatus = presenter.tripInfo.getStatus();
                return;
            case 3:
                presenter.notify(OrderCancellationCommand.SHOW_ITEMS, value);
                return;
            default:
                throw new IllegalStateException("PresenterConsumer kind " + kind);
        }
    }
}
