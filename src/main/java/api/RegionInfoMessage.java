package api;

import app.api.FieldRequirement;
import app.order.Offer;
import app.order.PaymentMethodHolder;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.PaymentMethod;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to a region request ({@link RegionLookupMessage}): the code of the region
 * the point lies in (field 2; none: the point lies in no region), whether the region asks for the
 * order's destination (3, a FieldRequirement's name) and the payment methods that the region's
 * service takes (4, one name each), and the tariffs it offers (5, one service class name each),
 * with each tariff's fare amounts in minor units, in the order of the tariffs: its flag-down amount
 * (6), its amount per kilometre (7) and its minimum (8), and the currency of its fares (9, ISO 4217,
 * the tariffs' expansion) and the seats for passengers of each tariff (10, in the tariffs' order).
 * The session's callers take it as a
 * {@link RegionInfoResponse}.
 */
public final class RegionInfoMessage extends PlainMessage {
    public static final int TYPE_ID = -122;

    public String region;
    public String destination;
    public final List<String> paymentMethods = new ArrayList<>();
    /** The tariffs of the region, by the name of their service class (app.order.ServiceClass). */
    public final List<String> tariffs = new ArrayList<>();
    /** The fare amounts of each tariff (by the tariffs' order): flag-down, per kilometre, minimum. */
    public final List<Long> flagDownAmounts = new ArrayList<>();
    public final List<Long> perKilometerAmounts = new ArrayList<>();
    public final List<Long> minimumAmounts = new ArrayList<>();
    public String currency;
    /** The seats for passengers of each tariff (by the tariffs' order). */
    public final List<Integer> seats = new ArrayList<>();

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {region, destination, paymentMethods, tariffs, flagDownAmounts, perKilometerAmounts, minimumAmounts, currency, seats};
    }

    /**
     * The answer as the order reads it: the region's body and what it asks of the order's fields,
     * and, for a point in a region, its services for regular and plus passengers with the payment
     * methods that the app knows: one offer for each tariff whose class the app knows, or, when the
     * answer names no tariff, one offer for every class.
     */
    public RegionInfoResponse toResponse() {
        FieldRequirement requirement = null;
        for (FieldRequirement known : FieldRequirement.values()) {
            if (known.name().equals(destination)) {
                requirement = known;
            }
        }
        RegionInfoResponse response = new RegionInfoResponse(new RegionInfoResponse.Body(region), new RegionInfo(requirement));
        if (region != null) {
            List<PaymentMethodHolder> methods = new ArrayList<>();
            for (String name : paymentMethods) {
                for (PaymentMethod method : PaymentMethod.values()) {
                    if (method.name().equals(name)) {
                        methods.add(new PaymentMethodHolder(method));
                    }
                }
            }
            List<Offer> offers = new ArrayList<>();
            domain.FareExpansion expansion = currency != null ? new domain.FareExpansion(currency) : null;
            for (int i = 0; i < tariffs.size(); i++) {
                for (app.order.ServiceClass serviceClass : app.order.ServiceClass.values()) {
                    if (serviceClass.name().equals(tariffs.get(i))) {
                        Offer offer = new Offer(serviceClass, null, true, true, methods);
                        offer.expansion = expansion;
                        // The tariff's fares (the region's tariffs count by distance: the flag-down
                        // amount plus an amount per kilometre, at least the minimum).
                        if (i < minimumAmounts.size()) {
                            offer.flagDownAmount = flagDownAmounts.get(i);
                            offer.perKilometerAmount = perKilometerAmounts.get(i);
                            offer.minimumAmount = minimumAmounts.get(i);
                            offer.taximeterMode = app.order.TaximeterMode.DISTANCE;
                        }
                        if (i < seats.size()) {
                            offer.passengersCount = seats.get(i);
                        }
                        offers.add(offer);
                    }
                }
            }
            response.offers = tariffs.isEmpty() ? Collections.singletonList(new Offer(null, null, true, true, methods)) : offers;
        }
        return response;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (region != null) {
            writer.writeString(2, region);
        }
        if (destination != null) {
            writer.writeString(3, destination);
        }
        for (String method : paymentMethods) {
            writer.writeString(4, method);
        }
        for (String tariff : tariffs) {
            writer.writeString(5, tariff);
        }
        for (Long amount : flagDownAmounts) {
            writer.writeLong(6, amount);
        }
        for (Long amount : perKilometerAmounts) {
            writer.writeLong(7, amount);
        }
        for (Long amount : minimumAmounts) {
            writer.writeLong(8, amount);
        }
        if (currency != null) {
            writer.writeString(9, currency);
        }
        for (Integer count : seats) {
            writer.writeInt(10, count);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                region = reader.readString();
                return true;
            case 3:
                destination = reader.readString();
                return true;
            case 4:
                paymentMethods.add(reader.readString());
                return true;
            case 5:
                tariffs.add(reader.readString());
                return true;
            case 6:
                flagDownAmounts.add(reader.readLong());
                return true;
            case 7:
                perKilometerAmounts.add(reader.readLong());
                return true;
            case 8:
                minimumAmounts.add(reader.readLong());
                return true;
            case 9:
                currency = reader.readString();
                return true;
            case 10:
                seats.add(reader.readInt());
                return true;
            default:
                return false;
        }
    }
}
