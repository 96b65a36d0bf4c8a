package results;

import app.screen.ViewEvent;

/** A user action on the payment screen. */
public final class PaymentEvent extends ViewEvent {

    public PaymentEvent(PaymentType type, Object payload) {
        super(type, payload);
    }
}
