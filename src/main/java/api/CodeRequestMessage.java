package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * A request for a sign-in code on the wire: where to send it (field 2: a phone number or an
 * e-mail address), how (3: the channel's ordinal; none lets the server choose) and the captcha
 * token that vouches for the request (4).
 */
public final class CodeRequestMessage extends PlainMessage {
    public static final int TYPE_ID = -23;

    public String address;
    public VerificationChannel channel;
    public String token;

    public CodeRequestMessage() {
    }

    public CodeRequestMessage(String address, VerificationChannel channel, String token) {
        this.address = address;
        this.channel = channel;
        this.token = token;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public boolean isComplete() {
        return address != null;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {address, channel, token};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (address == null) {
            throw new protocol.MissingFieldException("CodeRequestMessage", "address");
        }
        writer.writeString(2, address);
        if (channel != null) {
            writer.writeEnum(3, channel.ordinal());
        }
        if (token != null) {
            writer.writeString(4, token);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                address = reader.readString();
                return true;
            case 3:
                int ordinal = reader.readInt();
                VerificationChannel[] channels = VerificationChannel.values();
                channel = ordinal >= 0 && ordinal < channels.length ? channels[ordinal] : null;
                return true;
            case 4:
                token = reader.readString();
                return true;
            default:
                return false;
        }
    }
}
