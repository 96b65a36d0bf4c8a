package orders;

import api.PlainMessage;

import app.order.TripStatus;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import protocol.MessageReader;
import protocol.MessageRegistry;

import trips.Trip;

/**
 * The backend's answer to a orders.TripsQuery: a page of the passenger's trips, newest first,
 * each as its id (field 2), its number (3), its status's name (4) and whether the passenger
 * ordered it (5), written one trip after another. The session's callers take it as the list of the
 * trips (trips.Trip).
 */
public final class TripsPage extends PlainMessage {
    public static final int TYPE_ID = -123;

    public final List<String> ids = new ArrayList<>();
    public final List<Long> numbers = new ArrayList<>();
    public final List<String> statuses = new ArrayList<>();
    public final List<Boolean> own = new ArrayList<>();

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {ids, numbers, statuses, own};
    }

    /** Adds a trip to the page. */
    public void add(String id, long number, TripStatus status, boolean ownTrip) {
        ids.add(id);
        numbers.add(number);
        statuses.add(status.name());
        own.add(ownTrip);
    }

    /** The trips of the page, in the order given. */
    public List<Trip> toTrips() {
        List<Trip> trips = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            trips.add(new Trip(ids.get(i), numbers.get(i), TripStatus.valueOf(statuses.get(i)), own.get(i)));
        }
        return trips;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (int i = 0; i < ids.size(); i++) {
            writer.writeString(2, ids.get(i));
            writer.writeLong(3, numbers.get(i));
            writer.writeString(4, statuses.get(i));
            writer.writeBoolean(5, own.get(i));
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                ids.add(reader.readString());
                return true;
            case 3:
                numbers.add(reader.readLong());
                return true;
            case 4:
                statuses.add(reader.readString());
                return true;
            case 5:
                own.add(reader.readBoolean());
                return true;
            default:
                return false;
        }
    }
}
