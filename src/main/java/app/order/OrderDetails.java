package app.order;

import protocol.OpaqueMessage;

/**
 * The order a trip estimate is asked for (EstimateTripRequest's orderDetails). No first-commit
 * file shows its fields, so it is read and written with none (see OpaqueMessage).
 */
public final class OrderDetails extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -1;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
