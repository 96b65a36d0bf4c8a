package app.order;

import protocol.OpaqueMessage;

/**
 * Asks the backend what cancelling a trip means (its reasons and fee), keyed on the trip's pickup.
 * No first-commit file shows its wire fields, so it is written with none (see OpaqueMessage).
 */
public final class CancellationInfoRequest extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -104;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    /** The pickup of the trip to cancel. */
    public app.model.TripInfo trip;
}
