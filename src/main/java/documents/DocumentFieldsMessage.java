package documents;

import api.PlainMessage;
import encoding.ProtoWriter;
import forms.FieldKind;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to a documents.DocumentsQuery: the fields of the passenger's documents,
 * each as its key (field 2), its kind's name (3), its label (4), the value the backend keeps (5,
 * empty for none) and whether it is required (6), written one field after another. The session's
 * callers take it as the list of the fields (documents.DocumentsState).
 */
public final class DocumentFieldsMessage extends PlainMessage {
    public static final int TYPE_ID = -201;

    public final List<String> keys = new ArrayList<>();
    public final List<String> kinds = new ArrayList<>();
    public final List<String> labels = new ArrayList<>();
    public final List<String> values = new ArrayList<>();
    public final List<Boolean> required = new ArrayList<>();

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {keys, kinds, labels, values, required};
    }

    /** Adds a field; a null value is sent as an empty one. */
    public void add(String key, FieldKind kind, String label, String value, boolean isRequired) {
        keys.add(key);
        kinds.add(kind.name());
        labels.add(label);
        values.add(value == null ? "" : value);
        required.add(isRequired);
    }

    /** The fields, in the order given. */
    public List<DocumentsState> toFields() {
        List<DocumentsState> fields = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            DocumentsState field = new DocumentsState();
            field.key = keys.get(i);
            field.kind = FieldKind.valueOf(kinds.get(i));
            field.label = labels.get(i);
            field.value = values.get(i);
            field.required = required.get(i);
            field.optional = !field.required;
            fields.add(field);
        }
        return fields;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (int i = 0; i < keys.size(); i++) {
            writer.writeString(2, keys.get(i));
            writer.writeString(3, kinds.get(i));
            writer.writeString(4, labels.get(i));
            writer.writeString(5, values.get(i));
            writer.writeBoolean(6, required.get(i));
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                keys.add(reader.readString());
                return true;
            case 3:
                kinds.add(reader.readString());
                return true;
            case 4:
                labels.add(reader.readString());
                return true;
            case 5:
                values.add(reader.readString());
                return true;
            case 6:
                required.add(reader.readBoolean());
                return true;
            default:
                return false;
        }
    }
}
