package api;

import encoding.ProtoWriter;

import java.io.IOException;

import model.LookupRequest;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * An address lookup on the wire: the typed query (field 2), the session's token (3), the screen
 * it comes from (4), the filter's kind (5) and the weight (6).
 */
public final class PlaceLookupMessage extends PlainMessage {
    public static final int TYPE_ID = -21;

    public String query;
    public String token;
    public String source;
    public String filter;
    public double weight;

    public PlaceLookupMessage() {
    }

    public PlaceLookupMessage(LookupRequest request) {
        this.query = request.query;
        this.token = request.token;
        this.source = request.source;
        this.filter = request.filter != null ? request.filter.kind : null;
        this.weight = request.weight;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public boolean isComplete() {
        return query != null;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {query, token, source, filter, weight};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (query == null) {
            throw new protocol.MissingFieldException("PlaceLookupMessage", "query");
        }
        writer.writeString(2, query);
        if (token != null) {
            writer.writeString(3, token);
        }
        if (source != null) {
            writer.writeString(4, source);
        }
        if (filter != null) {
            writer.writeString(5, filter);
        }
        writer.writeDouble(6, weight);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                query = reader.readString();
                return true;
            case 3:
                token = reader.readString();
                return true;
            case 4:
                source = reader.readString();
                return true;
            case 5:
                filter = reader.readString();
                return true;
            case 6:
                weight = reader.readDouble();
                return true;
            default:
                return false;
        }
    }
}
