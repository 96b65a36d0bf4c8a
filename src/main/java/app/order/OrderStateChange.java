package app.order;

import protocol.OpaqueMessage;

/**
 * A change of an order's state that the service pushes, republished for the screens. No first-
 * commit file shows its fields, so it is read and written with none (see OpaqueMessage).
 */
public final class OrderStateChange extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -102;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
