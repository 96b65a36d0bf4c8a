package events;

import app.screen.ViewEvent;

/** A user action on the payment-code screen. */
public final class PaymentCodeEvent extends ViewEvent {

    public PaymentCodeEvent(PaymentCodeEventType type, Object payload) {
        super(type, payload);
    }
}
