package app.order;

import protocol.OpaqueMessage;

/**
 * An event of an order that the service pushes, republished for the screens. No first-commit file
 * shows its fields, so it is read and written with none (see OpaqueMessage).
 */
public final class OrderEvent extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -101;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
