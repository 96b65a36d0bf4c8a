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
 * ordered it (5), how many stops its route has (6), each stop's place name (7), latitude (8) and
 * longitude (9) (NaN for a stop without a point), the time it is booked for (10, 0 for as soon as
 * possible) and the time it was made (11), its price's amount (12) and currency's code (13, empty
 * for a trip with no price yet), each field written in the trips' order. The session's callers
 * take it as the list of the trips (trips.Trip), each with its route and times in its context.
 */
public final class TripsPage extends PlainMessage {
    public static final int TYPE_ID = -123;

    public final List<String> ids = new ArrayList<>();
    public final List<Long> numbers = new ArrayList<>();
    public final List<String> statuses = new ArrayList<>();
    public final List<Boolean> own = new ArrayList<>();
    public final List<Integer> stopCounts = new ArrayList<>();
    public final List<String> stopNames = new ArrayList<>();
    public final List<Double> stopLatitudes = new ArrayList<>();
    public final List<Double> stopLongitudes = new ArrayList<>();
    public final List<Long> scheduledTimes = new ArrayList<>();
    public final List<Long> createdTimes = new ArrayList<>();
    public final List<Long> priceAmounts = new ArrayList<>();
    public final List<String> priceCurrencies = new ArrayList<>();

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {ids, numbers, statuses, own, stopCounts, stopNames, stopLatitudes, stopLongitudes, scheduledTimes, createdTimes,
                priceAmounts, priceCurrencies};
    }

    /** Adds a trip to the page. */
    public void add(String id, long number, TripStatus status, boolean ownTrip) {
        ids.add(id);
        numbers.add(number);
        statuses.add(status.name());
        own.add(ownTrip);
    }

    /** Gives the trip added last its price (null for none yet). */
    public void addPrice(domain.Payable price) {
        priceAmounts.add(price != null ? price.amount : 0L);
        priceCurrencies.add(price != null ? price.currency.code : "");
    }

    /** Gives the trip added last its route (its stops' names and points) and its times. */
    public void addRoute(List<String> names, List<Double> latitudes, List<Double> longitudes, long scheduledTime, long createdTime) {
        stopCounts.add(names.size());
        stopNames.addAll(names);
        stopLatitudes.addAll(latitudes);
        stopLongitudes.addAll(longitudes);
        scheduledTimes.add(scheduledTime);
        createdTimes.add(createdTime);
    }

    /**
     * The trips of the page, in the order given; a trip with a route has its first stop as its
     * pickup and origin, its last as its destination, the stops in between, and its times, in its context.
     */
    public List<Trip> toTrips() {
        List<Trip> trips = new ArrayList<>();
        int stop = 0;
        for (int i = 0; i < ids.size(); i++) {
            Trip trip = new Trip(ids.get(i), numbers.get(i), TripStatus.valueOf(statuses.get(i)), own.get(i));
            if (i < stopCounts.size()) {
                int count = stopCounts.get(i);
                if (count > 0) {
                    trip.context.details.pickup = new app.order.context.OrderContext.Pickup();
                    trip.context.details.pickup.text = stopNames.get(stop);
                    trip.context.details.origin = point(stop);
                    trip.context.details.destinationText = count > 1 ? stopNames.get(stop + count - 1) : null;
                    trip.context.details.destination = count > 1 ? point(stop + count - 1) : null;
                    for (int via = stop + 1; via < stop + count - 1; via++) {
                        app.model.MapPoint at = point(via);
                        trip.context.details.via.add(new model.Stop(stopNames.get(via),
                                at == null ? null : new app.domain.ResultItem(at.latitude, at.longitude)));
                    }
                }
                stop += count;
                trip.context.scheduledTime = scheduledTimes.get(i);
                trip.context.createdTime = createdTimes.get(i);
            }
            if (i < priceCurrencies.size() && !priceCurrencies.get(i).isEmpty()) {
                trip.price = new domain.Payable(priceAmounts.get(i), new domain.Currency(priceCurrencies.get(i)));
            }
            trips.add(trip);
        }
        return trips;
    }

    /** The point of the stop at the index of the page's stops; null for a stop without one. */
    private app.model.MapPoint point(int index) {
        double latitude = stopLatitudes.get(index);
        double longitude = stopLongitudes.get(index);
        return Double.isNaN(latitude) || Double.isNaN(longitude) ? null : new app.model.MapPoint(latitude, longitude);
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
        for (int i = 0; i < priceCurrencies.size(); i++) {
            writer.writeLong(12, priceAmounts.get(i));
            writer.writeString(13, priceCurrencies.get(i));
        }
        for (int i = 0; i < stopCounts.size(); i++) {
            writer.writeInt(6, stopCounts.get(i));
            writer.writeLong(10, scheduledTimes.get(i));
            writer.writeLong(11, createdTimes.get(i));
        }
        for (int i = 0; i < stopNames.size(); i++) {
            writer.writeString(7, stopNames.get(i));
            writer.writeDouble(8, stopLatitudes.get(i));
            writer.writeDouble(9, stopLongitudes.get(i));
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
            case 6:
                stopCounts.add(reader.readInt());
                return true;
            case 7:
                stopNames.add(reader.readString());
                return true;
            case 8:
                stopLatitudes.add(reader.readDouble());
                return true;
            case 9:
                stopLongitudes.add(reader.readDouble());
                return true;
            case 10:
                scheduledTimes.add(reader.readLong());
                return true;
            case 11:
                createdTimes.add(reader.readLong());
                return true;
            case 12:
                priceAmounts.add(reader.readLong());
                return true;
            case 13:
                priceCurrencies.add(reader.readString());
                return true;
            default:
                return false;
        }
    }
}
