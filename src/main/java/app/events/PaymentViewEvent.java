package app.events;

import dependencies.Event;

/**
 * A command of the payment code screen's logic to its screen: its type and data.
 */
public class PaymentViewEvent extends Event {

    public PaymentViewEvent(PaymentViewEventType type, Object data) {
        super(type, data);
    }
}
