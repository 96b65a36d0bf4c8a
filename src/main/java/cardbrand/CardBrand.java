package cardbrand;

/**
 * The card networks the add-card form tells apart by the card number, to know how many CVV digits
 * to allow (four for American Express, three for the others). UNKNOWN is a number that matches no
 * network.
 */
public enum CardBrand {
    UNKNOWN,
    VISA,
    AMERICAN_EXPRESS,
    MASTERCARD,
    DISCOVER,
    DINERS_CLUB,
    JCB,
    UNIONPAY,
    MAESTRO,
    MIR,
    HIPERCARD,
}
