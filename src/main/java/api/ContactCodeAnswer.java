package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to a {@link ContactCodeMessage}: the outcome (field 2), the name of an
 * app.account.VerificationError (UPDATED once the contact is verified and saved on the account).
 * The session gives it to the contact step as that error.
 */
public final class ContactCodeAnswer extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -372;

    public String result;

    public ContactCodeAnswer() {
    }

    public ContactCodeAnswer(app.account.VerificationError result) {
        this.result = result.name();
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {result};
    }

    /** The outcome as the contact steps read it (UNKNOWN when the answer names none). */
    public app.account.VerificationError toError() {
        return result != null ? app.account.VerificationError.valueOf(result) : app.account.VerificationError.UNKNOWN;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (result != null) {
            writer.writeString(2, result);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            result = reader.readString();
            return true;
        }
        return false;
    }
}
