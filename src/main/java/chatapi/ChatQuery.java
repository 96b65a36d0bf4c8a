package chatapi;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Asks the backend for the driver's messages in an order's chat that the app has not read yet: the
 * order's id (field 2, the chat's id) and how many of the driver's messages the app already has
 * (3); the answer is a {@link DriverMessages} with the ones after those.
 */
public final class ChatQuery extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -260;

    public String orderId;
    public int after;

    public ChatQuery(String orderId, int after) {
        this.orderId = orderId;
        this.after = after;
    }

    public ChatQuery() {
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {orderId, after};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (orderId == null) {
            throw new protocol.MissingFieldException("ChatQuery", "orderId");
        }
        writer.writeString(2, orderId);
        writer.writeInt(3, after);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                orderId = reader.readString();
                return true;
            case 3:
                after = reader.readInt();
                return true;
            default:
                return false;
        }
    }
}
