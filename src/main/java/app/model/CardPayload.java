package app.model;

import java.io.Serializable;

/** The card data that a payment method request carries: the card's token. */
public final class CardPayload implements Serializable {
    private static final long serialVersionUID = 1L;

    public String token;
}
