package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * Base of the session's requests about one point (its own {@link #getId}): on the wire, the
 * point's latitude (field 2) and longitude (3), in degrees.
 */
public abstract class PointQuery extends PlainMessage {
    public double latitude;
    public double longitude;

    @Override
    protected Object[] fields() {
        return new Object[] {latitude, longitude};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, getId());
        writer.writeDouble(2, latitude);
        writer.writeDouble(3, longitude);
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                latitude = reader.readDouble();
                return true;
            case 3:
                longitude = reader.readDouble();
                return true;
            default:
                return false;
        }
    }
}
