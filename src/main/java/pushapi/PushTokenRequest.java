package pushapi;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * A request on the wire that gives the backend the device's push token (field 2), so that the
 * backend can reach the app with push messages.
 */
public final class PushTokenRequest extends PlainMessage {
    public static final int TYPE_ID = -24;

    public String token;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public boolean isComplete() {
        return token != null;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {token};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (token == null) {
            throw new protocol.MissingFieldException("PushTokenRequest", "token");
        }
        writer.writeString(2, token);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            token = reader.readString();
            return true;
        }
        return false;
    }
}
