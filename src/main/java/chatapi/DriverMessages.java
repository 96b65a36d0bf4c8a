package chatapi;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to a {@link ChatQuery}: the driver's messages of the order's chat after the
 * ones the app has, in the order they were written, each as its id on the server (field 2), its
 * text (3) and the time it was written (4, milliseconds of the epoch), one message after another.
 */
public final class DriverMessages extends PlainMessage {
    public static final int TYPE_ID = -261;

    public final List<String> ids = new ArrayList<>();
    public final List<String> texts = new ArrayList<>();
    public final List<Long> times = new ArrayList<>();

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {ids, texts, times};
    }

    /** Adds a message. */
    public void add(String id, String text, long time) {
        ids.add(id);
        texts.add(text);
        times.add(time);
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (int i = 0; i < ids.size(); i++) {
            writer.writeString(2, ids.get(i));
            writer.writeString(3, texts.get(i));
            writer.writeLong(4, times.get(i));
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                ids.add(reader.readString());
                return true;
            case 3:
                texts.add(reader.readString());
                return true;
            case 4:
                times.add(reader.readLong());
                return true;
            default:
                return false;
        }
    }
}
