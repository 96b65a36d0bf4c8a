package commands;

import payment.PaymentType;

/** The chosen way to pay: its type and, for a card, the card's label and brand. */
public final class PaymentSelection {
    public final PaymentType type;
    public final String cardLabel;
    public final String cardBrand;

    public PaymentSelection(PaymentType type, String cardLabel, String cardBrand) {
        this.type = type;
        this.cardLabel = cardLabel;
        this.cardBrand = cardBrand;
    }
}
