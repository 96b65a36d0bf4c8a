package documents;

import api.PlainMessage;
import encoding.ProtoWriter;
import java.io.IOException;
import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * A request for the passenger's documents: the fields of their documents form with the values
 * the backend keeps. It has no fields on the wire; the backend answers with a
 * documents.DocumentFieldsMessage.
 */
public final class DocumentsQuery extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -200;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[0];
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        return false;
    }
}
