package app.orders;

import model.CardRef;

/** An order as the app cached it: the card it was paid with (null for none). */
public final class OrderSnapshot {
    public final CardRef card;

    public OrderSnapshot(CardRef card) {
        this.card = card;
    }
}
