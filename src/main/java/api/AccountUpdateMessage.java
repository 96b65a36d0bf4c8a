package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The wire message of an update of the signed-in account's settings (model.PhoneUpdate, which
 * FirebaseSession.updateAccount sends): the emergency phone in international form (field 2,
 * absent to clear it) and whether the first sign-in is completed (3). The backend answers with an
 * empty body once it has taken them.
 */
public final class AccountUpdateMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -332;

    public String emergencyPhone;
    public boolean firstSignIn;

    public AccountUpdateMessage() {
    }

    public AccountUpdateMessage(model.PhoneUpdate update) {
        this.emergencyPhone = update.emergencyPhone;
        this.firstSignIn = update.firstSignIn;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {emergencyPhone, firstSignIn};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (emergencyPhone != null) {
            writer.writeString(2, emergencyPhone);
        }
        writer.writeBoolean(3, firstSignIn);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                emergencyPhone = reader.readString();
                return true;
            case 3:
                firstSignIn = reader.readBoolean();
                return true;
            default:
                return false;
        }
    }
}
