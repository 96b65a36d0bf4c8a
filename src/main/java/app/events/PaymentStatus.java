package app.events;

import cardmodels.CardInfo;

import domain.Payable;

import payment.PaymentMethod;

/**
 * How a wallet top-up went: the amount (null when it was refused), the method it was paid with
 * (null for a coupon), and the card when it was paid by card (null otherwise).
 */
public final class PaymentStatus {
    public final Payable amount;
    public final PaymentMethod method;
    public final CardInfo card;

    public PaymentStatus(Payable amount, PaymentMethod method, CardInfo card) {
        this.amount = amount;
        this.method = method;
        this.card = card;
    }
}
