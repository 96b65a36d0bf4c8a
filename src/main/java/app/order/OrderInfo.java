package app.order;

import protocol.OpaqueMessage;

/**
 * The order that an order update carries (UpdateOrderPassengerMessage's order). No first-commit
 * file shows its fields, so it is read and written with none (see OpaqueMessage).
 */
public final class OrderInfo extends app.card.SessionData {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -2;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    /** The order's id; 0 until known. */
    public long orderId;
    /** The order's route points (geo.Waypoint), in order; null when the order carries none. */
    public java.util.ArrayList waypoints;
    /** How the order is made (a demo order or a real one); null until known. */
    public OrderMode mode;
    /** The card the order is paid with; null when it is paid otherwise. */
    public model.CardRef card;
}
