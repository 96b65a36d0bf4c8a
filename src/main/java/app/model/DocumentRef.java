package app.model;

import protocol.OpaqueMessage;

/**
 * A document attached to an order (SecondaryCustomerOrderDetails's documents). No first-commit
 * file shows its fields, so it is read and written with none (see OpaqueMessage).
 */
public final class DocumentRef extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -9;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
