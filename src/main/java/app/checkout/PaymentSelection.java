package app.checkout;

import app.paymentmethods.PaymentMethodEntry;

import model.PaymentMethod;

/** The way an order is paid: the payment type and, for a card, the card's entry (else null). */
public final class PaymentSelection {
    public final PaymentMethod type;
    public final PaymentMethodEntry card;

    public PaymentSelection(PaymentMethod type, PaymentMethodEntry card) {
        this.type = type;
        this.card = card;
    }
}
