package app.events;

import cardmodels.CardInfo;

import domain.Payable;

import payment.PaymentMethod;

/**
 * What a payment to confirm is: the amount, the fee (null for none), the method, and the card when
 * it is paid by card (null otherwise).
 */
public final class PaymentSummary {
    public final Payable amount;
    public final Payable fee;
    public final PaymentMethod method;
    public final CardInfo card;

    public PaymentSummary(Payable amount, Payable fee, PaymentMethod method, CardInfo card) {
        this.amount = amount;
        this.fee = fee;
        this.method = method;
        this.card = card;
    }
}
