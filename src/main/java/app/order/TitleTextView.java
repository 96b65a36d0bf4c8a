package app.order;

import protocol.OpaqueMessage;

/**
 * The driver session of an order update (UpdateOrderPassengerMessage's driverSession). No first-
 * commit file shows its fields, so it is read and written with none (see OpaqueMessage).
 */
public final class TitleTextView extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -5;

    /** The offer's point that a cancellation sends along (app.calls.CancelOrderCall); null when not known. */
    public app.domain.ResultItem item;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
