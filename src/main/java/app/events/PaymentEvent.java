package app.events;

import app.paymentmethods.PaymentMethodEntry;

import dependencies.Event;

/**
 * A payment event: a command of the payment confirmation's logic to its screen (its type and
 * data), or, for the events that choose a payment method (such as a card chosen in the list), the
 * entry chosen.
 */
public class PaymentEvent extends Event {
    /** The payment method chosen; null for the events that choose none. */
    public final PaymentMethodEntry entry;

    public PaymentEvent(PaymentEventType type, Object data) {
        super(type, data);
        this.entry = null;
    }

    /** An event of another kind that chooses the given payment method. */
    protected PaymentEvent(Enum<?> type, Object data, PaymentMethodEntry entry) {
        super(type, data);
        this.entry = entry;
    }
}
