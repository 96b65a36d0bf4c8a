package sessionmodel;

import domain.Payable;

import model.CardRef;

import types.ApiPaymentType;

/**
 * A payment session opened for a charge by an e-wallet (GoPay, Dana): its id, which the charge
 * carries, and what it is for.
 */
public final class PaymentSession {
    public final String id;
    public final CardRef orderId;
    public final ApiPaymentType channel;
    public final Payable amount;

    public PaymentSession(String id, CardRef orderId, ApiPaymentType channel, Payable amount) {
        this.id = id;
        this.orderId = orderId;
        this.channel = channel;
        this.amount = amount;
    }
}
