package app.cards.model;

import app.cards.info.CardStatus;

/**
 * The details of a bank card: its brand (such as "visa") and whether it can still be used.
 */
public final class CardDetails {
    public final String brand;
    public final CardStatus status;

    public CardDetails(String brand, CardStatus status) {
        this.brand = brand;
        this.status = status;
    }
}
