package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Asks the backend for the passenger's account at a payment gateway (the account a Pix, MTN,
 * M-Pesa or Fawry top-up is paid from): the gateway's provider id (field 2). The backend answers
 * with an api.GatewayAccountMessage.
 */
public final class GatewayAccountQuery extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -420;

    public String gateway;

    public GatewayAccountQuery() {
    }

    public GatewayAccountQuery(String gateway) {
        this.gateway = gateway;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {gateway};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (gateway != null) {
            writer.writeString(2, gateway);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        gateway = reader.readString();
        return true;
    }
}
