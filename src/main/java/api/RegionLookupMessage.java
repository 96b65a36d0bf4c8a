package api;

import encoding.ProtoWriter;

import java.io.IOException;

import app.order.LocationRequest;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The session's region request on the wire (app.order.LocationRequest: what the backend knows
 * about a point): the point's latitude (field 2) and longitude (3), in degrees. The backend answers
 * with a {@link RegionInfoMessage}.
 */
public final class RegionLookupMessage extends PlainMessage {
    public static final int TYPE_ID = -121;

    public double latitude;
    public double longitude;

    public RegionLookupMessage() {
    }

    public RegionLookupMessage(LocationRequest request) {
        this.latitude = request.latitude;
        this.longitude = request.longitude;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {latitude, longitude};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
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
