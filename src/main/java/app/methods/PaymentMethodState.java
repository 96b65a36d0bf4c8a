package app.methods;

import app.status.AcceptanceState;

import domain.PaymentMethodStatus;

import model.CardRef;

import paymentmethod.PaymentMethodInfo;

/**
 * What the server tells about a payment method that the payment provider must accept first: the
 * method's data and where the provider's acceptance stands.
 */
public class PaymentMethodState extends PaymentMethodInfo {
    public final AcceptanceState acceptance;

    public PaymentMethodState(CardRef id, CardRef cardRef, String label, String caption, PaymentMethodStatus status, boolean preferred, AcceptanceState acceptance) {
        super(id, cardRef, label, caption, status, preferred);
        this.acceptance = acceptance;
    }
}
