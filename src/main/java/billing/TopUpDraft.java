package billing;

import model.CardRef;

import types.ApiPaymentType;

/** A top-up before its amount is known: the card, the gateway, the reference and the label. */
public final class TopUpDraft {
    public final CardRef cardRef;
    public final ApiPaymentType gatewayKey;
    public final String reference;
    public final String label;

    public TopUpDraft(CardRef cardRef, ApiPaymentType gatewayKey, String reference, String label) {
        this.cardRef = cardRef;
        this.gatewayKey = gatewayKey;
        this.reference = reference;
        this.label = label;
    }
}
