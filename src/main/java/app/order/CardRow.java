package app.order;

import model.CardRef;

/** A delivery offer at a place: its delivery type (blank when none) and the card it is paid with. */
public final class CardRow {
    public final String deliveryType;
    public final CardRef card;

    public CardRow(String deliveryType, CardRef card) {
        this.deliveryType = deliveryType;
        this.card = card;
    }
}
