package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Asks the backend for the merchants that the passenger's wallets are topped up through (each
 * wallet's top-up gateways); it answers with an api.WalletGatewaysMessage. On the wire: no fields.
 */
public final class WalletGatewaysQuery extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -350;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[0];
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) {
        return false;
    }
}
