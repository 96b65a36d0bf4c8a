package api;

/** The data of a card charge: the card's CVV encrypted with its key (null when none is sent). */
public final class CardPaymentData {
    public String cvv;
}
