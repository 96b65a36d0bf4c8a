package app.walletstate;

import model.CardRef;

/** The wallet entry of a payment method: the card it stands for. */
public final class PaymentMethodEntryData {
    public final CardRef cardRef;

    public PaymentMethodEntryData(CardRef cardRef) {
        this.cardRef = cardRef;
    }
}
