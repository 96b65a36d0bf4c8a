package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The wire message of the personal info's profile save (model.DuplicateCheckRequest, which
 * AccountSession.updateProfile sends): the account's name (field 2) and its picture as the backend
 * stores it (3), each absent when not given. The backend answers with a {@link ProfileUpdateAnswer}.
 */
public final class ProfileUpdateMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -330;

    public String name;
    public String avatar;

    public ProfileUpdateMessage() {
    }

    public ProfileUpdateMessage(model.DuplicateCheckRequest request) {
        this.name = request.name;
        this.avatar = request.avatar;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {name, avatar};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (name != null) {
            writer.writeString(2, name);
        }
        if (avatar != null) {
            writer.writeString(3, avatar);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                name = reader.readString();
                return true;
            case 3:
                avatar = reader.readString();
                return true;
            default:
                return false;
        }
    }
}
