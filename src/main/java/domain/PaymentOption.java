package domain;

import model.CardRef;

/** A payment option the passenger selected: its channel, the stored card it uses and its reference. */
public final class PaymentOption {
    public final PaymentChannel channel;
    public final CardRef cardId;
    public final String reference;

    public PaymentOption(PaymentChannel channel, CardRef cardId, String reference) {
        this.channel = channel;
        this.cardId = cardId;
        this.reference = reference;
    }
}
