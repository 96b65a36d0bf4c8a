package store;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Sends the passenger's rating of the app's service to the backend: the stars, the kind of review and where it was given.
 * On the wire: the stars (field 2), the kind (field 3) and where it was given (field 4); a rating of
 * an order names the order (5) and carries the passenger's comment (6), each absent for none.
 */
public final class ReviewRequest extends PlainMessage {
    public static final int TYPE_ID = -31;

    public int rating;
    public int kind;
    public String source;
    public String orderId;
    public String comment;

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
        return new Object[] {rating, kind, source, orderId, comment};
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
        if (orderId != null) {
            writer.writeString(5, orderId);
        }
        if (comment != null) {
            writer.writeString(6, comment);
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
        } else if (fieldNumber == 5) {
            orderId = reader.readString();
        } else if (fieldNumber == 6) {
            comment = reader.readString();
        } else {
            return false;
        }
        return true;
    }
}
