package app.booking.ui;

import app.model.Amount;

/**
 * What the payment screen shows with a payment error: the amount concerned, the kind of message
 * (1 a payment that did not go through, 2 a failed request, 3 a rejected payment) and, for a
 * rejected card, its masked number (else null); as {@link PickupInfo} carries it for a trip's
 * payment.
 */
public final class PaymentErrorPayload {
    public final Amount amount;
    public final int kind;
    public final String card;

    public PaymentErrorPayload(Amount amount, int kind, String card) {
        this.amount = amount;
        this.kind = kind;
        this.card = card;
    }
}
