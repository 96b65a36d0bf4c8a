package api;

import encoding.ProtoWriter;

import java.io.IOException;

import model.CardRef;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * A chat message to the driver on the wire: the chat (field 2: the order's id), who it goes to
 * (3: the recipient's id) and its text (4). The first commit gives it no type id of its own, so it
 * takes a negative one, as the other plain messages do.
 */
public final class SendMessageRequest extends PlainMessage {
    public static final int TYPE_ID = -40;

    public CardRef chatId;
    public CardRef recipientId;
    public String text;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public boolean isComplete() {
        return chatId != null && text != null;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {chatId, recipientId, text};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (chatId == null) {
            throw new protocol.MissingFieldException("SendMessageRequest", "chatId");
        }
        writer.writeString(2, chatId.value);
        if (recipientId != null) {
            writer.writeString(3, recipientId.value);
        }
        if (text == null) {
            throw new protocol.MissingFieldException("SendMessageRequest", "text");
        }
        writer.writeString(4, text);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                chatId = new CardRef(reader.readString());
                return true;
            case 3:
                recipientId = new CardRef(reader.readString());
                return true;
            case 4:
                text = reader.readString();
                return true;
            default:
                return false;
        }
    }
}
