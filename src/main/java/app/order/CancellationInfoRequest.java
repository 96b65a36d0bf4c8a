package app.order;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import model.CardRef;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Asks the backend what cancelling a trip means (its reasons and fee), keyed on the trip's pickup.
 * On the wire: the id of the trip's order (the pickup's value, field 2); the backend answers with
 * the reasons it offers (cancellation.CancelReasonsMessage).
 */
public final class CancellationInfoRequest extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -104;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    /** The pickup of the trip to cancel. */
    public app.model.TripInfo trip;

    @Override
    protected Object[] fields() {
        return new Object[] {trip != null ? trip.value : null};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (trip != null && trip.value != null) {
            writer.writeMessage(2, false, null, trip.value);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        trip = new app.model.TripInfo();
        trip.value = (CardRef) reader.readMessage(registry);
        return true;
    }
}
