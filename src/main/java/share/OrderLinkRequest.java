package share;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import model.CardRef;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Asks the backend for the link that shares an order's trip; the answer is the link's address
 * (a {@link OrderLink}). On the wire: the order's id (field 2).
 */
public final class OrderLinkRequest extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -140;

    /** The order's id (a model.CardRef; read back as one). */
    public Object orderId;

    public OrderLinkRequest(Object orderId) {
        this.orderId = orderId;
    }

    public OrderLinkRequest() {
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
            throw new protocol.MissingFieldException("OrderLinkRequest", "orderId");
        }
        writer.writeString(2, orderId instanceof CardRef ref ? ref.value : String.valueOf(orderId));
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        orderId = new CardRef(reader.readString());
        return true;
    }
}
