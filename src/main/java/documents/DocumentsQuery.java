package documents;

import api.EmptyMessage;

/**
 * A request for the passenger's documents: the fields of their documents form with the values
 * the backend keeps. It has no fields on the wire; the backend answers with a
 * documents.DocumentFieldsMessage.
 */
public final class DocumentsQuery extends EmptyMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -200;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
