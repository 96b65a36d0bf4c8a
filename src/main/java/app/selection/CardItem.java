package app.selection;

import model.CardRef;

/**
 * A card in a list of payment methods: the card it stands for.
 */
public final class CardItem {
    public final CardRef card;

    public CardItem(CardRef card) {
        this.card = card;
    }
}
