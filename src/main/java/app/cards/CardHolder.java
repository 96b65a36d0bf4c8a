package app.cards;

import app.model.CardRecord;

/** The card a payment is made with; {@link #EMPTY} when no card is chosen. */
public final class CardHolder {
    /** The holder without a card. */
    public static final CardHolder EMPTY = new CardHolder(null);

    public final CardRecord card;

    public CardHolder(CardRecord card) {
        this.card = card;
    }
}
