package drivers;

import api.PlainMessage;
import encoding.ProtoWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to a {@link NearbyDriversQuery}: the drivers near the point, each as its id
 * (field 2), latitude (3) and longitude (4), written one driver after another.
 */
public final class NearbyDrivers extends PlainMessage {
    public static final int TYPE_ID = -251;

    public final List<String> ids = new ArrayList<>();
    public final List<Double> latitudes = new ArrayList<>();
    public final List<Double> longitudes = new ArrayList<>();

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {ids, latitudes, longitudes};
    }

    /** Adds a driver at its position. */
    public void add(String id, double latitude, double longitude) {
        ids.add(id);
        latitudes.add(latitude);
        longitudes.add(longitude);
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (int i = 0; i < ids.size(); i++) {
            writer.writeString(2, ids.get(i));
            writer.writeDouble(3, latitudes.get(i));
            writer.writeDouble(4, longitudes.get(i));
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                ids.add(reader.readString());
                return true;
            case 3:
                latitudes.add(reader.readDouble());
                return true;
            case 4:
                longitudes.add(reader.readDouble());
                return true;
            default:
                return false;
        }
    }
}
