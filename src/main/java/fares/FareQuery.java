package fares;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The session's request for an order's fares on the wire (an order.OrderRequest, which the
 * session sends with requestOrder): the points of the order's route in their order, as latitudes
 * (field 2) and longitudes (3) in degrees, one of each per point. The backend answers with the
 * fare of each of its tariffs for the route, a {@link FareList}.
 */
public final class FareQuery extends PlainMessage {
    public static final int TYPE_ID = -160;

    public final List<Double> latitudes = new ArrayList<>();
    public final List<Double> longitudes = new ArrayList<>();

    public FareQuery() {
    }

    /** The query for the request's route (its points, each an app.domain.ResultItem; none: no route). */
    public FareQuery(order.OrderRequest request) {
        if (request.route != null) {
            for (Object point : request.route) {
                app.domain.ResultItem position = (app.domain.ResultItem) point;
                latitudes.add(position.latitude);
                longitudes.add(position.longitude);
            }
        }
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {latitudes, longitudes};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (double latitude : latitudes) {
            writer.writeDouble(2, latitude);
        }
        for (double longitude : longitudes) {
            writer.writeDouble(3, longitude);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                latitudes.add(reader.readDouble());
                return true;
            case 3:
                longitudes.add(reader.readDouble());
                return true;
            default:
                return false;
        }
    }
}
