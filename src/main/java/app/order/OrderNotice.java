package app.order;

import protocol.OpaqueMessage;

/**
 * A notice about an order that the service pushes, republished for the screens. No first-commit
 * file shows its fields, so it is read and written with none (see OpaqueMessage).
 */
public final class OrderNotice extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -103;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
