package store;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Sends the passenger's rating of the app's service to the backend: the stars, the kind of review and where it was given.
 * On the wire: the stars (field 2), the kind (field 3) and where it was given (field 4).
 */
public final class ReviewRequest extends PlainMessage {
    public static final int TYPE_ID = -31;

    public int rating;
    public int kind;
    public String source;

    /** An empty request, which the wire reader fills. */
    public ReviewRequest() {
    }

    public ReviewRequest(int rating, int kind, String source) {
        this.rating = rating;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {rating, kind, source};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        writer.writeInt(2, rating);
        writer.writeInt(3, kind);
        if (source != null) {
            writer.writeString(4, source);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            rating = reader.readInt();
        } else if (fieldNumber == 3) {
            kind = reader.readInt();
        } else if (fieldNumber == 4) {
            source = reader.readString();
        } else {
            return false;
        }
        return true;
    }
}
