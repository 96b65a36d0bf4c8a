package app.events;

import dependencies.Event;

/**
 * A command of the payment confirmation's logic to its screen: its type and data.
 */
public class PaymentEvent extends Event {

    public PaymentEvent(PaymentEventType type, Object data) {
        super(type, data);
    }
}
