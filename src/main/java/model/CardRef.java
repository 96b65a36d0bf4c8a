package model;

import encoding.ProtoWriter;
import format.ReaderExtension;
import java.io.IOException;
import java.util.Objects;
import printing.ToStringOptions;
import protocol.MessageReader;
import protocol.MessageRegistry;
import protocol.Messages;
import protocol.MissingFieldException;
import protocol.ProtocolException;
import protocol.ResponseMessage;
import text.format.TextWriter;

/**
 * The identifier of a server-side entity (card, merchant, wallet, order ...), kept as the text the
 * server sends. Messages carry it as a nested message: its type id, then the text as field 2.
 */
public final class CardRef implements ResponseMessage, app.model.EntityId {
    /**
     * The type id written ahead of the text. The first commit never names CardRef's own id, so
     * the app picks 0, which no other message has; writer and reader both use this one.
     */
    public static final int TYPE_ID = 0;

    public String value;

    /** An empty identifier that a reader fills in. */
    public CardRef() {
    }

    public CardRef(String value) {
        this.value = value;
    }

    /** Reads an identifier; null or blank text gives null. */
    public static CardRef parse(String text) {
        return text == null || text.trim().isEmpty() ? null : new CardRef(text.trim());
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(CardRef.class))
            throw new RuntimeException(CardRef.class + " does not extends " + selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (value == null) throw new MissingFieldException("CardRef", "value");
        writer.writeString(2, value);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws IOException {
        if (fieldNumber != 2) return false;
        value = reader.readString();
        return true;
    }

    @Override
    public boolean isComplete() {
        return value != null;
    }

    @Override
    public void read(MessageReader reader, MessageRegistry messageUtil) throws ProtocolException {
        Messages.read(this, reader, messageUtil);
    }

    @Override
    public TextWriter printTo(TextWriter sb) {
        Messages.print(this, sb);
        return sb;
    }

    @Override
    public void describe(TextWriter ts, ToStringOptions options) {
        ts.writeString("CardRef{");
        if (options.isDepthExceeded()) {
            ts.writeString("..}");
        } else {
            new ReaderExtension(ts, options).appendStringField(2, "value*", value);
            ts.writeString("}");
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CardRef && Objects.equals(value, ((CardRef) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }

    /** Orders identifiers by their text (order lists break ties between equal times by id). */
    public int compareTo(CardRef other) {
        return value.compareTo(other.value);
    }

    /** A copy of this identifier that can be changed on its own. */
    public CardRef copy() {
        return new CardRef(value);
    }
}
