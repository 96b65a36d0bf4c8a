package cards;

import model.CardRef;

/**
 * An item of a list that names a card (or another server entity) only by its id; kind 1 is an
 * entry list's plain item.
 */
public final class CardCallback {
    public final CardRef card;
    public final int kind;

    public CardCallback(CardRef card, int kind) {
        this.card = card;
        this.kind = kind;
    }
}
