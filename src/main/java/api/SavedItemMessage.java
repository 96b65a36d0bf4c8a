package api;

import encoding.ProtoWriter;

import java.io.IOException;

import model.SyncPayload;

import protocol.MessageReader;
import protocol.MessageRegistry;

/** A saved item (a place) on the wire: its id (field 2) and value (field 3, none when removed). */
public final class SavedItemMessage extends PlainMessage {
    public static final int TYPE_ID = -20;

    public String id;
    public String value;

    public SavedItemMessage() {
    }

    public SavedItemMessage(SyncPayload item) {
        this.id = item.id;
        this.value = item.value;
    }

    public SyncPayload toPayload() {
        return new SyncPayload(id, value);
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public boolean isComplete() {
        return id != null;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {id, value};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (id == null) {
            throw new protocol.MissingFieldException("SavedItemMessage", "id");
        }
        writer.writeString(2, id);
        if (value != null) {
            writer.writeString(3, value);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            id = reader.readString();
        } else if (fieldNumber == 3) {
            value = reader.readString();
        } else {
            return false;
        }
        return true;
    }
}
