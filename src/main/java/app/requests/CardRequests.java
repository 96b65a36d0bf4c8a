package app.requests;

import app.checkout.OrderModel;

import com.google.android.gms.internal.measurement.R1_2;

/** The requests that the payment screens open the card screens with. */
public final class CardRequests {
    /** The kind of the card request of an order's payment. */
    public static final int ORDER_CARDS = 2;

    private CardRequests() {
    }

    /**
     * The card request of an order whose payment is being chosen: the order's id and the saved
     * cards it may be paid with (read now, so a later change of the order is not in it).
     */
    public static R1_2 cardRequestFor(OrderModel order) {
        return new R1_2(ORDER_CARDS, order.id, order.paymentMethods());
    }
}
