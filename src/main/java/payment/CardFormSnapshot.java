package payment;

import app.data.Feed;

/** The whole add-card form at once: the card, and the text and visibility of each other field. */
public final class CardFormSnapshot {
    public CardDetails cardDetails;
    public boolean cardNumberVisible;
    public boolean expireDateVisible;
    public boolean cvvVisible;
    public String name;
    public boolean nameVisible;
    public String email;
    public boolean emailVisible;
    public String dni;
    public boolean dniVisible;
    /** The country of the address; null for none. */
    public Feed country;
    public boolean countryVisible;
    public String city;
    public boolean cityVisible;
    public String streetAddress;
    public boolean streetAddressVisible;
    public String payerName;
    public boolean payerNameVisible;
    public String nationalNumber;
    /** Whether the phone number (its region button and code, and the national number) shows. */
    public boolean nationalNumberVisible;
    public boolean saveCardOptionVisible;
}
