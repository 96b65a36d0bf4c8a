package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to a {@link ProfileUpdateMessage}: the outcome (field 2), the name of an
 * app.account.VerificationError (UPDATED once the profile is saved). The session gives it to the
 * personal info as an app.domain.SelectedItem holding that error.
 */
public final class ProfileUpdateAnswer extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -331;

    public String result;

    public ProfileUpdateAnswer() {
    }

    public ProfileUpdateAnswer(String result) {
        this.result = result;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {result};
    }

    /** The outcome as the personal info reads it: a selected item holding the error (none when the answer names none). */
    public app.domain.SelectedItem toSelectedItem() {
        return new app.domain.SelectedItem(result != null ? app.account.VerificationError.valueOf(result) : null);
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
