package app.paymentmethods;

import domain.PaymentMethodStatus;

import model.CardRef;

import paymentmethod.PaymentMethodInfo;

/**
 * What the server tells about a card among the passenger's payment methods: besides the method's
 * data, the card's brand, the card itself and its token card (the one a CVV is encrypted for),
 * and whether a payment with it needs the CVV.
 */
public class CardDetails extends PaymentMethodInfo {
    public final String brand;
    public final CardRef card;
    public final CardRef tokenCard;
    public final boolean cvvRequired;

    public CardDetails(CardRef id, CardRef cardRef, String label, String caption, PaymentMethodStatus status,
            boolean preferred, String brand, CardRef card, CardRef tokenCard, boolean cvvRequired) {
        super(id, cardRef, label, caption, status, preferred);
        this.brand = brand;
        this.card = card;
        this.tokenCard = tokenCard;
        this.cvvRequired = cvvRequired;
    }
}
