package app.payment;

import app.paymentmethods.PaymentMethodEntry;

import java.util.List;

/** Picks the card that a card payment goes with when the passenger chose none. */
public final class CardSelector {

    /** The passenger's preferred card among the cards, else the first; null when there are none. */
    public PaymentMethodEntry selectDefault(List cards) {
        if (cards == null || cards.isEmpty()) {
            return null;
        }
        for (Object card : cards) {
            if (((PaymentMethodEntry) card).isPreferred()) {
                return (PaymentMethodEntry) card;
            }
        }
        return (PaymentMethodEntry) cards.get(0);
    }
}
