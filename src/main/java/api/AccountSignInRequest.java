package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Asks the backend to sign in with an account: its name (type) and token, joined into one string
 * (field 2 on the wire; a phone sign-in joins the number and the code it was sent).
 */
public final class AccountSignInRequest extends PlainMessage {
    public static final int TYPE_ID = -29;

    public String account;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public boolean isComplete() {
        return account != null;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {account};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (account == null) {
            throw new protocol.MissingFieldException("AccountSignInRequest", "account");
        }
        writer.writeString(2, account);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            account = reader.readString();
            return true;
        }
        return false;
    }
}
