package orders;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The state of one of the passenger's orders as the backend keeps it (its answer to an
 * {@link OrderStateQuery}): the order's id (field 2), the name of its app.order.TripStatus (3), how
 * many changes it went through (4), and its driver's name (5) and rating (6), absent while no
 * driver is assigned; the order's price (7, in minor units of the currency whose ISO code is 8),
 * absent while it has none.
 */
public final class OrderState extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -151;

    public String orderId;
    public String status;
    public long generation;
    public String driverName;
    public Double driverRating;
    public long priceAmount;
    public String priceCurrency;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {orderId, status, generation, driverName, driverRating, priceAmount, priceCurrency};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (orderId == null || status == null) {
            throw new protocol.MissingFieldException("OrderState", orderId == null ? "orderId" : "status");
        }
        writer.writeString(2, orderId);
        writer.writeString(3, status);
        writer.writeLong(4, generation);
        if (driverName != null) {
            writer.writeString(5, driverName);
        }
        if (driverRating != null) {
            writer.writeDouble(6, driverRating);
        }
        if (priceCurrency != null) {
            writer.writeLong(7, priceAmount);
            writer.writeString(8, priceCurrency);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                orderId = reader.readString();
                return true;
            case 3:
                status = reader.readString();
                return true;
            case 4:
                generation = reader.readLong();
                return true;
            case 5:
                driverName = reader.readString();
                return true;
            case 6:
                driverRating = reader.readDouble();
                return true;
            case 7:
                priceAmount = reader.readLong();
                return true;
            case 8:
                priceCurrency = reader.readString();
                return true;
            default:
                return false;
        }
    }
}
