package actions;

import domain.Payable;

import payments.PaymentMethod;

/**
 * What the card top-up screen shows about the payment to be made: the amount put into the
 * wallet, the amount charged for it (with fees; null before it is known), the saved method it is
 * paid with, and how the wallet is topped up (the payment state's status).
 */
public final class PaymentInfo {
    public final Payable amount;
    public final Payable charged;
    public final PaymentMethod method;
    public final Object topUpType;

    public PaymentInfo(Payable amount, Payable charged, PaymentMethod method, Object topUpType) {
        this.amount = amount;
        this.charged = charged;
        this.method = method;
        this.topUpType = topUpType;
    }
}
