package app.payevents;

import uikit.UiEvent;

/** A user action on the pay-after-the-trip screen: a {@link PaymentEventType} and its payload. */
public final class PaymentEvent extends UiEvent {

    public PaymentEvent(PaymentEventType type, Object payload) {
        super(type, payload);
    }
}
