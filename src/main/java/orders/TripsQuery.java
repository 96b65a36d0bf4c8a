package orders;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * A request for a page of the passenger's trips: those numbered at most the offset (-1 for the
 * newest), newest first; the trips screen asks the next page with one below the last number it
 * got. On the wire: the offset (field 2); the backend answers with an orders.TripsPage.
 */
public final class TripsQuery extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -120;

    public long offset = -1L;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {offset};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        writer.writeLong(2, offset);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        offset = reader.readLong();
        return true;
    }
}
