package app.basket;

import app.model.TripInfo;

import java.util.ArrayList;
import java.util.List;

import model.CardRef;

/**
 * An order as the passenger puts it together before it is placed: the card chosen to pay with,
 * the company it is billed to, and the coupon codes added to it.
 */
public final class OrderDraft {
    public CardRef selectedCard;
    public TripInfo tripInfo;
    public final List<String> coupons = new ArrayList<>();

    /** The card chosen to pay with; null when none is. */
    public CardRef selectedCard() {
        return selectedCard;
    }

    /** The company the order is billed to; null when it is the passenger's own. */
    public TripInfo tripInfo() {
        return tripInfo;
    }
}
