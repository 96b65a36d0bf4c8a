package app.order;

import protocol.OpaqueMessage;

/**
 * The Apple Pay data of an order update (UpdateOrderPassengerMessage's applePayInfo). No first-
 * commit file shows its fields, so it is read and written with none (see OpaqueMessage).
 */
public final class CaptchaComponent extends ApplePayConfig {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -4;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
