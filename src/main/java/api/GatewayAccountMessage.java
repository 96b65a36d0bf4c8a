package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to an api.GatewayAccountQuery: the passenger's account at the gateway, as
 * the gateway's provider id (field 2), the account's code (3: the Pix code, the mobile-money
 * number, the Fawry reference; absent when the passenger has no account there) and whether the
 * account is complete (4: its details are all given, so no account form needs to be filled).
 */
public final class GatewayAccountMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -421;

    public String gateway;
    public String code;
    public boolean complete;

    public GatewayAccountMessage() {
    }

    public GatewayAccountMessage(String gateway, String code, boolean complete) {
        this.gateway = gateway;
        this.code = code;
        this.complete = complete;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {gateway, code, complete};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (gateway != null) {
            writer.writeString(2, gateway);
        }
        if (code != null) {
            writer.writeString(3, code);
        }
        writer.writeBoolean(4, complete);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                gateway = reader.readString();
                return true;
            case 3:
                code = reader.readString();
                return true;
            case 4:
                complete = reader.readBoolean();
                return true;
            default:
                return false;
        }
    }
}
