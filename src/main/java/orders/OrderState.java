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
 * absent while it has none. Once a driver is assigned: the driver's phone (9), the car's model (10),
 * colour (11) and plate (12), where the driver is (13 latitude, 14 longitude, in degrees) and the
 * company that runs the order (15), each absent while unknown; whether the order has the in-app chat
 * with its driver (16) and the company's emergency phone (17, absent while unknown).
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
    public String driverPhone;
    public String vehicleModel;
    public String vehicleColor;
    public String vehiclePlate;
    public Double driverLatitude;
    public Double driverLongitude;
    public String companyName;
    public boolean chatEnabled;
    public String companyEmergencyPhone;

    /** The order this state is of, as the order screens got it (null until known; not sent). */
    public dto.Order order;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {orderId, status, generation, driverName, driverRating, priceAmount, priceCurrency,
                driverPhone, vehicleModel, vehicleColor, vehiclePlate, driverLatitude, driverLongitude, companyName,
                chatEnabled, companyEmergencyPhone};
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
        if (driverPhone != null) {
            writer.writeString(9, driverPhone);
        }
        if (vehicleModel != null) {
            writer.writeString(10, vehicleModel);
        }
        if (vehicleColor != null) {
            writer.writeString(11, vehicleColor);
        }
        if (vehiclePlate != null) {
            writer.writeString(12, vehiclePlate);
        }
        if (driverLatitude != null && driverLongitude != null) {
            writer.writeDouble(13, driverLatitude);
            writer.writeDouble(14, driverLongitude);
        }
        if (companyName != null) {
            writer.writeString(15, companyName);
        }
        writer.writeBoolean(16, chatEnabled);
        if (companyEmergencyPhone != null) {
            writer.writeString(17, companyEmergencyPhone);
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
            case 9:
                driverPhone = reader.readString();
                return true;
            case 10:
                vehicleModel = reader.readString();
                return true;
            case 11:
                vehicleColor = reader.readString();
                return true;
            case 12:
                vehiclePlate = reader.readString();
                return true;
            case 13:
                driverLatitude = reader.readDouble();
                return true;
            case 14:
                driverLongitude = reader.readDouble();
                return true;
            case 15:
                companyName = reader.readString();
                return true;
            case 16:
                chatEnabled = reader.readBoolean();
                return true;
            case 17:
                companyEmergencyPhone = reader.readString();
                return true;
            default:
                return false;
        }
    }
}
