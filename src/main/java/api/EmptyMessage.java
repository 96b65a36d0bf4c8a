package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Base of the session's requests that carry nothing but their type id (their own {@link #getId}):
 * on the wire, no fields.
 */
public abstract class EmptyMessage extends PlainMessage {

    @Override
    protected Object[] fields() {
        return new Object[0];
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, getId());
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) {
        return false;
    }
}
