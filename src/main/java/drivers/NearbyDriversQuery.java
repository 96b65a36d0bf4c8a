package drivers;

import api.PlainMessage;
import encoding.ProtoWriter;
import java.io.IOException;
import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * A request for the drivers near a point (the map's driver controller): the point's latitude
 * (field 2) and longitude (3), in degrees. The backend answers with a {@link NearbyDrivers}.
 */
public final class NearbyDriversQuery extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -250;

    public double latitude;
    public double longitude;

    public NearbyDriversQuery() {
    }

    public NearbyDriversQuery(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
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
