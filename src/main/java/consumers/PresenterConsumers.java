package consumers;

import app.booking.ui.TimeEvent;
import app.payment.PreorderTimePresenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A presenter's stream consumers, chosen by kind: 16 offers "book now" on the preorder time screen
 * only while the passenger has no order booked.
 */
public final class PresenterConsumers implements Consumer {
    public final Object presenter;
    public final int kind;

    public PresenterConsumers(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 16: {
                boolean booked = (Boolean) value;
                ((PreorderTimePresenter) presenter).sendCommand(TimeEvent.SHOW_BOOK_NOW, !booked);
                return;
            }
            default:
                throw new IllegalStateException("Unknown consumer " + kind);
        }
    }
}
