package app.order;

import protocol.OpaqueMessage;

/**
 * A payment gateway that an order accepts (UpdateOrderPassengerMessage's
 * acceptedPaymentGatewayInfos). No first-commit file shows its fields, so it is read and written
 * with none (see OpaqueMessage).
 */
public final class PaymentGatewayInfo extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -6;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
