package app.cards;

import app.events.PaymentEvent;
import app.paymentmethods.PaymentMethodEntry;

/**
 * The card screen's answer to a card request of an order's payment: the card chosen there (see
 * OrderPaymentConsumer kind 1, which applies it unless it has expired).
 */
public final class CardPaymentEvent extends PaymentEvent {

    /** The kind of this event: a card chosen. */
    public enum Kind {
        CARD_CHOSEN
    }

    public CardPaymentEvent(PaymentMethodEntry entry) {
        super(Kind.CARD_CHOSEN, entry, entry);
    }
}
