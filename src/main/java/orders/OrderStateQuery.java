package orders;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Asks the backend for the state of one of the passenger's orders (its status and driver); the
 * answer is an {@link OrderState}. On the wire: the order's id (field 2).
 */
public final class OrderStateQuery extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -150;

    public String orderId;

    public OrderStateQuery(String orderId) {
        this.orderId = orderId;
    }

    public OrderStateQuery() {
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {orderId};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (orderId == null) {
            throw new protocol.MissingFieldException("OrderStateQuery", "orderId");
        }
        writer.writeString(2, orderId);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        orderId = reader.readString();
        return true;
    }
}
