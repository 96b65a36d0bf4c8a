package app.paymentmethods;

import model.CardRef;

/**
 * What a chat store item is filed under: the id the store keeps it by, the chat (card) it belongs
 * to, and whether it is that chat's primary item.
 */
public final class PaymentMethodKey {
    public final CardRef key;
    public final CardRef cardRef;
    public final boolean primary;

    public PaymentMethodKey(CardRef key, CardRef cardRef, boolean primary) {
        this.key = key;
        this.cardRef = cardRef;
        this.primary = primary;
    }
}
