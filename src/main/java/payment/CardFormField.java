package payment;

/**
 * A field of the add-card form beyond the card's number, expiry, CVV and holder's name that a card
 * gateway may ask for (api.GatewayFormInfo lists the ones it does).
 */
public enum CardFormField {
    POSTAL_CODE,
    EMAIL,
    /** The holder's identity document number (DNI). */
    DNI,
    /** The street address and city. */
    ADDRESS,
    /** The holder's phone number (its country's calling code and the national number). */
    PHONE,
    /** The country of the address. */
    COUNTRY
}
