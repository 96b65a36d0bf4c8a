package app.model;

import protocol.OpaqueMessage;

/**
 * The company an order is billed to (UpdateOrderPassengerMessage's company). No first-commit file
 * shows its fields, so it is read and written with none (see OpaqueMessage).
 */
public final class TripInfo extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -8;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    /** The phone to call about the trip (the SOS button calls it first); null when there is none. */
    public String phone;

    /** The company's reference, the lower end of the cost range that the coupon list shows. */
    public model.CardRef value;
}
