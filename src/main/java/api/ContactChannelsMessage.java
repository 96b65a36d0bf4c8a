package api;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The sign-in's question which ways a sign-in code can reach an address, and the server's answer,
 * on the wire: the address (field 2: a phone number or an e-mail address, as the sign-in's
 * credentials client asks with an app.messages.StringMessage) and, in the answer, the channels
 * the code can be sent over, the one to try first first (3, repeated: each channel's ordinal).
 */
public final class ContactChannelsMessage extends PlainMessage {
    public static final int TYPE_ID = -25;

    public String address;
    public final List<VerificationChannel> channels = new ArrayList<>();

    public ContactChannelsMessage() {
    }

    public ContactChannelsMessage(String address) {
        this.address = address;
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
        return new Object[] {address, channels};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (address == null) {
            throw new protocol.MissingFieldException("ContactChannelsMessage", "address");
        }
        writer.writeString(2, address);
        for (VerificationChannel channel : channels) {
            writer.writeEnum(3, channel.ordinal());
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
                VerificationChannel[] all = VerificationChannel.values();
                if (ordinal >= 0 && ordinal < all.length) {
                    channels.add(all[ordinal]);
                }
                return true;
            default:
                return false;
        }
    }
}
