package app.order;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * A referral code that the passenger typed on the personal info (tasks.IndexedRunnable 18, after
 * a save), on the wire: the code (field 2). The backend takes a code it knows for the signed-in
 * account and answers with nothing; it refuses a code it does not know.
 */
public final class TipsInfoHolder extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -490;

    /** The referral code. */
    public String value;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {value};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (value != null) {
            writer.writeString(2, value);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            value = reader.readString();
            return true;
        }
        return false;
    }
}
