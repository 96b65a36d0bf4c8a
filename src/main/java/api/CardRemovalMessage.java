package api;

import encoding.ProtoWriter;

import java.io.IOException;

import model.CardRef;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Asks the backend to remove the passenger's card or wallet (the card history's remove button,
 * removal.RemovalRequest); the backend answers with the message back once it is removed. On the
 * wire: the card's id (field 2).
 */
public final class CardRemovalMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -480;

    public CardRef cardId;

    public CardRemovalMessage() {
    }

    public CardRemovalMessage(CardRef cardId) {
        this.cardId = cardId;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {cardId};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (cardId == null) {
            throw new protocol.MissingFieldException("CardRemovalMessage", "cardId");
        }
        writer.writeString(2, cardId.value);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        cardId = new CardRef(reader.readString());
        return true;
    }
}
