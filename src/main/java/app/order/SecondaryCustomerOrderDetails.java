/*
 * Message 1570, carrying a customer order's optional extras: enum choices, text, repeated
 * references, payment data, the service class, ride options, route stops and booking time.
 * readField maps each tag to a field, appending to lists and creating each list on its first
 * element. write sends the set fields after the id in ascending tag order. The three stop lists
 * are parallel, so index i in each describes one stop, as addStop and the write loop both assume.
 */
package app.order;

import encoding.ProtoWriter;
import app.core2.TagLogger;
import protocol.MessageRegistry;
import printing.ToStringOptions;
import format.ReaderExtension;
import model.CardRef;
import app.model.DocumentRef;
import app.model.Payable;
import protocol.ProtocolException;
import protocol.Messages;
import protocol.MessageReader;
import protocol.ResponseMessage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import text.format.TextWriter;

/**
 * Message 1570; no field is required. Tag 12 is unused, so it is not read here. The order's tariff
 * (its service class, tag 14) and ride options (15) are written after the first commit's tags.
 */
public final class SecondaryCustomerOrderDetails implements ResponseMessage {
    public Payable bonusAmount;
    public CardRef couponId;
    /**
     * The raw lists are null until their first element is read or assigned, and write skips a null
     * list.
     */
    public List documents;
    public List merchantIds;
    public String notes;
    /**
     * Written as-is under tag 11; null writes nothing.
     */
    public byte[] paymentRequestData;
    public PaymentMethodHolder paymentMethod;
    public List paymentGatewayIds;
    public String premise;
    /**
     * Written only when it is not 0.0, so zero tips and unset tips look the same on the wire. -0.0
     * compares equal to 0.0 and is skipped too.
     */
    public double tips;
    public TariffType tariffType;
    public VehicleType vehicleType;

    /*
     * The order's review values below have no tag in message 1570, so they are kept here but not
     * read or written on the wire (but for the options and the tariff, tags 15 and 14, and the time it is booked for, 19).
     */
    public String passengerName;
    public String passengerPhone;
    /** When the order is booked for (epoch millis); null for as soon as possible. */
    public Long scheduledAt;
    /** The ride options picked (their codes): written as tag 15, one code each. */
    public List options;
    /** The order's tariff: the service class of the vehicle picked (tag 14, its name); null for none. */
    public ServiceClass serviceClass;
    public List requirements;
    public int passengerCount;
    public String promoCode;
    /**
     * The order's stops in their order, as the route editor gave them: each one's place name (tag
     * 16, empty for none), latitude (17) and longitude (18) in degrees, NaN for a stop without a
     * point; the time it is booked for is written as tag 19.
     */
    public final List<String> stopNames = new ArrayList<>();
    /**
     * Kept in step with stopNames: index i in all three lists belongs to the same stop.
     */
    public final List<Double> stopLatitudes = new ArrayList<>();
    public final List<Double> stopLongitudes = new ArrayList<>();

    /** Adds a stop to the order's route: its place name (null for none) and point (NaN for none). */
    public final void addStop(String name, double latitude, double longitude) {
        // A null name is stored as the empty string, so every stop has a name to write under tag
        // 16.
        stopNames.add(name == null ? "" : name);
        // The three add calls keep the lists the same length. For example, addStop(null, NaN, NaN)
        // appends "", NaN and NaN.
        stopLatitudes.add(latitude);
        stopLongitudes.add(longitude);
    }

    @Override
    public final int getId() {
        return 1570;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader protoReader, MessageRegistry minimizableViewBase, int i) throws IOException {
        switch (i) {
            case 1:
                // Enum tags carry an int that fromValue maps back to a constant; write sends the
                // constant's value field, the reverse direction.
                this.vehicleType = VehicleType.fromValue(protoReader.readInt());
                return true;
            case 2:
                this.tariffType = TariffType.fromValue(protoReader.readInt());
                return true;
            case 3:
                this.notes = protoReader.readString();
                return true;
            case 4:
                // A repeated tag appends: the list is created on the first reference, and each
                // later tag 4 adds one more in wire order.
                if (this.merchantIds == null) {
                    this.merchantIds = new ArrayList();
                }
                this.merchantIds.add((CardRef) protoReader.readMessage(minimizableViewBase));
                return true;
            case 5:
                if (this.paymentGatewayIds == null) {
                    this.paymentGatewayIds = new ArrayList();
                }
                this.paymentGatewayIds.add((CardRef) protoReader.readMessage(minimizableViewBase));
                return true;
            case 6:
                if (this.documents == null) {
                    this.documents = new ArrayList();
                }
                this.documents.add((DocumentRef) protoReader.readMessage(minimizableViewBase));
                return true;
            case 7:
                this.tips = protoReader.readDouble();
                return true;
            case 8:
                this.couponId = (CardRef) protoReader.readMessage(minimizableViewBase);
                return true;
            case 9:
                this.paymentMethod = (PaymentMethodHolder) protoReader.readMessage(minimizableViewBase);
                return true;
            case 10:
                this.premise = protoReader.readString();
                return true;
            case 11:
                this.paymentRequestData = protoReader.readBytes();
                return true;
            case 13:
                this.bonusAmount = (Payable) protoReader.readMessage(minimizableViewBase);
                return true;
            case 14:
                String tariff = protoReader.readString();
                // The string is compared with each constant's name(). With no match, serviceClass
                // keeps what it held, which is null on a fresh message. For example, reading a
                // name that no constant has leaves the field unchanged.
                for (ServiceClass known : ServiceClass.values()) {
                    if (known.name().equals(tariff)) {
                        this.serviceClass = known;
                    }
                }
                return true;
            case 15:
                if (this.options == null) {
                    this.options = new ArrayList();
                }
                this.options.add(protoReader.readString());
                return true;
            case 16:
                // Names, latitudes and longitudes arrive as separate tags and go to their own
                // lists. They line up only when the sender wrote one of each per stop, as write
                // does.
                this.stopNames.add(protoReader.readString());
                return true;
            case 17:
                this.stopLatitudes.add(protoReader.readDouble());
                return true;
            case 18:
                this.stopLongitudes.add(protoReader.readDouble());
                return true;
            case 19:
                // The long that is read is boxed into the Long, so after a tag 19 the field is
                // never null.
                this.scheduledAt = protoReader.readLong();
                return true;
            // Any tag without a case returns false and changes nothing.
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader protoReader, MessageRegistry minimizableViewBase) throws ProtocolException {
        Messages.read(this, protoReader, minimizableViewBase);
    }

    @Override
    public final TextWriter printTo(TextWriter textWriter) {
        Messages.print(this, textWriter);
        return textWriter;
    }

    @Override
    public final void describe(TextWriter textWriter, ToStringOptions fieldFilter) {
        textWriter.writeString("SecondaryCustomerOrderDetails{");
        String str;
        // Past the depth limit the fields are dropped and the text closes with ..}.
        if (fieldFilter.isDepthExceeded()) {
            str = "..}";
        } else {
            ReaderExtension imageReaderWrapper = new ReaderExtension(textWriter, fieldFilter);
            imageReaderWrapper.appendValue(this.vehicleType, 1, "vehicleType");
            imageReaderWrapper.appendValue(this.tariffType, 2, "tariffType");
            imageReaderWrapper.appendStringField(3, "notes", this.notes);
            imageReaderWrapper.appendListField(4, "merchantIds", this.merchantIds);
            imageReaderWrapper.appendListField(5, "paymentGatewayIds", this.paymentGatewayIds);
            imageReaderWrapper.appendListField(6, "documents", this.documents);
            imageReaderWrapper.appendValue(this.tips, 7, "tips");
            imageReaderWrapper.appendField(8, "couponId", this.couponId);
            imageReaderWrapper.appendField(9, "paymentMethod", this.paymentMethod);
            imageReaderWrapper.appendStringField(10, "premise", this.premise);
            imageReaderWrapper.appendValue(this.paymentRequestData, 11, "paymentRequestData");
            imageReaderWrapper.appendField(13, "bonusAmount", this.bonusAmount);
            str = "}";
        }
        textWriter.writeString(str);
    }

    @Override
    public final void write(ProtoWriter protoWriter, boolean z, Class cls) throws IOException {
        String name;
        // Only null or this exact class passes; any other class throws a RuntimeException naming
        // both classes.
        if (cls == null || cls.equals(SecondaryCustomerOrderDetails.class)) {
            name = null;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(SecondaryCustomerOrderDetails.class);
            stringBuilder.append(" does not extends ");
            stringBuilder.append(cls);
            throw new RuntimeException(stringBuilder.toString());
        }
        // The id under tag 1 comes first. The fields follow in ascending tag order, each skipped
        // when null, or for tips, when zero.
        protoWriter.writeInt(1, getId());
        if (name == null) {
            Class cls2;
            Class cls3;
            Class cls4;
            if (this.vehicleType != null) {
                protoWriter.writeEnum(1, this.vehicleType.value);
            }
            if (this.tariffType != null) {
                protoWriter.writeEnum(2, this.tariffType.value);
            }
            if (this.notes != null) {
                protoWriter.writeString(3, this.notes);
            }
            // Each element becomes its own tag 4 entry, in list order; with z true, CardRef.class
            // goes along with each one.
            if (this.merchantIds != null) {
                cls = null;
                for (Object obj : this.merchantIds) {
                    cls2 = z ? CardRef.class : cls;
                    protoWriter.writeMessage(4, z, cls2, (CardRef) obj);
                    cls = cls2;
                }
            }
            if (this.paymentGatewayIds != null) {
                cls3 = null;
                for (Object obj2 : this.paymentGatewayIds) {
                    cls2 = z ? CardRef.class : cls3;
                    protoWriter.writeMessage(5, z, cls2, (CardRef) obj2);
                    cls3 = cls2;
                }
            }
            if (this.documents != null) {
                cls4 = null;
                for (Object obj3 : this.documents) {
                    cls2 = z ? DocumentRef.class : cls4;
                    protoWriter.writeMessage(6, z, cls2, (DocumentRef) obj3);
                    cls4 = cls2;
                }
            }
            if (this.tips != 0.0d) {
                protoWriter.writeDouble(7, this.tips);
            }
            if (this.couponId != null) {
                if (!z) {
                    cls = null;
                } else {
                    cls = CardRef.class;
                }
                protoWriter.writeMessage(8, z, cls, this.couponId);
            }
            if (this.paymentMethod != null) {
                protoWriter.writeMessage(9, z, null, this.paymentMethod);
            }
            if (this.premise != null) {
                protoWriter.writeString(10, this.premise);
            }
            if (this.paymentRequestData != null) {
                protoWriter.writeBytes(11, this.paymentRequestData);
            }
            if (this.bonusAmount != null) {
                protoWriter.writeMessage(13, z, z ? Payable.class : null, this.bonusAmount);
            }
            if (this.serviceClass != null) {
                // The constant's name() goes out as a string, the same text that case 14 matches
                // on reading.
                protoWriter.writeString(14, this.serviceClass.name());
            }
            if (this.options != null) {
                for (Object option : this.options) {
                    // Each option is written as its own tag 15 through String.valueOf, so a null
                    // element is written as the text null.
                    protoWriter.writeString(15, String.valueOf(option));
                }
            }
            // Each stop writes its name, latitude and longitude as tags 16, 17 and 18 in turn. The
            // loop runs to stopNames.size() and indexes the other two lists, so they must hold at
            // least that many entries. For example, two stops write 16,17,18,16,17,18.
            for (int stop = 0; stop < this.stopNames.size(); stop++) {
                protoWriter.writeString(16, this.stopNames.get(stop));
                protoWriter.writeDouble(17, this.stopLatitudes.get(stop));
                protoWriter.writeDouble(18, this.stopLongitudes.get(stop));
            }
            // Only a set booking time is written. When it is null no tag 19 is sent, and a reader
            // leaves the field null.
            if (this.scheduledAt != null) {
                protoWriter.writeLong(19, this.scheduledAt);
            }
        }
    }

    @Override
    public final String toString() {
        TariffFareDescriptor tariffFareDescriptor = new TariffFareDescriptor(this, 10);
        return TagLogger.build(tariffFareDescriptor);
    }
}
