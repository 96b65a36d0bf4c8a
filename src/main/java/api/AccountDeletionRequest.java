package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The wire message of the request that deletes the signed-in account (the personal info sends it
 * as a model.ReferralRequest once the deletion is confirmed). It has no fields on the wire; the
 * backend answers with an {@link AccountDeletionAnswer}.
 */
public final class AccountDeletionRequest extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -333;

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
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        return false;
    }
}
