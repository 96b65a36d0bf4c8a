package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The wire message of a code typed back to verify a new contact of the signed-in account (the
 * contact steps' {@link SendCodeRequest}): the kind of contact (field 2, a {@link ContactType}
 * ordinal), its address (3) and the code (4). The backend answers with a {@link ContactCodeAnswer}.
 */
public final class ContactCodeMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -371;

    public ContactType contactType;
    public String address;
    public String code;

    public ContactCodeMessage() {
    }

    public ContactCodeMessage(SendCodeRequest request) {
        this.contactType = request.contactType;
        this.address = request.address;
        this.code = request.code;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {contactType, address, code};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (contactType != null) {
            writer.writeEnum(2, contactType.ordinal());
        }
        if (address != null) {
            writer.writeString(3, address);
        }
        if (code != null) {
            writer.writeString(4, code);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                int ordinal = reader.readInt();
                ContactType[] types = ContactType.values();
                contactType = ordinal >= 0 && ordinal < types.length ? types[ordinal] : null;
                return true;
            case 3:
                address = reader.readString();
                return true;
            case 4:
                code = reader.readString();
                return true;
            default:
                return false;
        }
    }
}
