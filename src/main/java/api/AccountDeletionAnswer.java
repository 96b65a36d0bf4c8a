package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to an {@link AccountDeletionRequest}: why the account could not be deleted
 * (field 2), absent once it is deleted. The session gives it to the personal info as a
 * model.ResolveResult: deleted (the session is to be signed out) or the app.account.DeleteProfileError.
 */
public final class AccountDeletionAnswer extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -334;

    public String error;

    public AccountDeletionAnswer() {
    }

    public AccountDeletionAnswer(String error) {
        this.error = error;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {error};
    }

    /** The outcome as the personal info reads it: deleted (to sign out), else the error to show. */
    public model.ResolveResult toResult() {
        return error == null ? new model.ResolveResult(true, null) : new model.ResolveResult(false, app.account.DeleteProfileError.named(error));
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (error != null) {
            writer.writeString(2, error);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            error = reader.readString();
            return true;
        }
        return false;
    }
}
