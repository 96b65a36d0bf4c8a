package delivery;

import app.domain.ResultItem;

import model.CardRef;

/**
 * The order screen's client for delivery orders: the delivery offered where the passenger is, as
 * the last submission gave it ({@link #code}, its delivery type; null while none is offered).
 */
public final class DeliveryClient {
    /** The delivery type offered at {@link #location}; null while none is. */
    public String code;
    /** Where the delivery would start. */
    public ResultItem location;
    /** The card the delivery is paid with; null when none is set. */
    public CardRef card;

    /** Keeps the delivery offered at the location: its type and the card it is paid with. */
    public void submit(ResultItem location, String deliveryType, CardRef card) {
        this.location = location;
        this.code = deliveryType;
        this.card = card;
    }
}
