package payment;

import billing.ChargeAmount;

import model.CardRef;

import types.ApiPaymentType;

/** A top-up to send: the card, the amount, the gateway, the reference and the label. */
public final class TopUpOrder {
    public final CardRef cardRef;
    public final ChargeAmount amount;
    public final ApiPaymentType gatewayKey;
    public final String reference;
    public final String label;

    public TopUpOrder(CardRef cardRef, ChargeAmount amount, ApiPaymentType gatewayKey, String reference, String label) {
        this.cardRef = cardRef;
        this.amount = amount;
        this.gatewayKey = gatewayKey;
        this.reference = reference;
        this.label = label;
    }
}
