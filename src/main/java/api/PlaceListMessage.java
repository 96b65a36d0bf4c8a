package api;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import protocol.MessageReader;
import protocol.MessageRegistry;

/** The answer to an address lookup on the wire: the places found, one text each (field 2). */
public final class PlaceListMessage extends PlainMessage {
    public static final int TYPE_ID = -22;

    public final List<String> places = new ArrayList<>();

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {places};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (String place : places) {
            writer.writeString(2, place);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        places.add(reader.readString());
        return true;
    }
}
