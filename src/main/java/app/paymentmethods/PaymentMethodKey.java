package app.paymentmethods;

import model.CardRef;

/**
 * What a payment method is filed under in the payment methods store: its id, the card it belongs
 * to, and whether it is that card's primary method. The server's fuller data about a method
 * (paymentmethod.PaymentMethodInfo) is one of these.
 */
public class PaymentMethodKey {
    public final CardRef key;
    public final CardRef cardRef;
    public final boolean primary;

    public PaymentMethodKey(CardRef key, CardRef cardRef, boolean primary) {
        this.key = key;
        this.cardRef = cardRef;
        this.primary = primary;
    }
}
