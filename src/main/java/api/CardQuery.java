package api;

import encoding.ProtoWriter;

import java.io.IOException;

import model.CardRef;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Base of the session's requests about one card or wallet (its own {@link #getId}): on the wire,
 * the card's id (field 2).
 */
public abstract class CardQuery extends PlainMessage {
    public CardRef cardId;

    @Override
    protected Object[] fields() {
        return new Object[] {cardId};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, getId());
        if (cardId == null) {
            throw new protocol.MissingFieldException(getClass().getSimpleName(), "cardId");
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
