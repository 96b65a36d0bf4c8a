/*
 * Message 304, carrying an updated order for the passenger side. It holds a required OrderInfo
 * plus optional company, driver session, passenger, currency, a generation counter, payment info
 * and two lists of accepted payment gateways. readField fills each field by tag, creating each
 * list on its first element. write sends the fields after the id in ascending tag order and throws
 * when the order is missing. describe prints them in the same order, with the order starred.
 */
package app.order;

import encoding.ProtoWriter;
import app.core2.TagLogger;
import protocol.MessageRegistry;
import printing.ToStringOptions;
import format.ReaderExtension;
import model.CardRef;
import app.model.FareExpansion;
import app.model.TripInfo;
import protocol.MissingFieldException;
import protocol.ProtocolException;
import protocol.Messages;
import protocol.MessageReader;
import protocol.ResponseMessage;
import java.io.IOException;
import java.util.ArrayList;
import text.format.TextWriter;

public final class UpdateOrderPassengerMessage implements ResponseMessage {
    public PassengerDetails byPassenger;
    public FareExpansion currency;
    /**
     * Written only when non-zero, so 0 and an absent tag 11 read back the same.
     */
    public long generation;
    public OrderInfo order;
    /**
     * Both lists stay null until their first element is read, and write skips a null list.
     */
    public ArrayList acceptedPaymentGatewayIds;
    public ArrayList acceptedPaymentGatewayInfos;
    public CaptchaComponent applePayInfo;
    public TripInfo company;
    public TitleTextView driverSession;

    @Override
    public final int getId() {
        return 304;
    }

    @Override
    public final boolean isComplete() {
        // Only the order is required; every other field may be null or zero.
        return this.order != null;
    }

    @Override
    public final void read(MessageReader protoReader, MessageRegistry minimizableViewBase) throws ProtocolException {
        Messages.read(this, protoReader, minimizableViewBase);
    }

    @Override
    public final boolean readField(MessageReader protoReader, MessageRegistry minimizableViewBase, int i) throws ProtocolException {
        // Tags 5, 8 and 9 have no case, so like any other unlisted tag they return false.
        switch (i) {
            case 2:
                this.order = (OrderInfo) protoReader.readMessage(minimizableViewBase);
                return true;
            case 3:
                this.company = (TripInfo) protoReader.readMessage(minimizableViewBase);
                return true;
            case 4:
                this.driverSession = (TitleTextView) protoReader.readMessage(minimizableViewBase);
                return true;
            case 6:
                // A repeated tag 6 appends: the list is created on the first reference and grows
                // by one per tag, in wire order.
                if (this.acceptedPaymentGatewayIds == null) {
                    this.acceptedPaymentGatewayIds = new ArrayList();
                }
                this.acceptedPaymentGatewayIds.add((CardRef) protoReader.readMessage(minimizableViewBase));
                return true;
            case 7:
                this.byPassenger = (PassengerDetails) protoReader.readMessage(minimizableViewBase);
                return true;
            case 10:
                // The currency arrives as an int and is mapped by FareExpansion.fromValue; write
                // sends its value field back.
                this.currency = FareExpansion.fromValue(protoReader.readInt());
                return true;
            case 11:
                this.generation = protoReader.readLong();
                return true;
            case 12:
                this.applePayInfo = (CaptchaComponent) protoReader.readMessage(minimizableViewBase);
                return true;
            case 13:
                if (this.acceptedPaymentGatewayInfos == null) {
                    this.acceptedPaymentGatewayInfos = new ArrayList();
                }
                // Each tag 13 adds one PaymentGatewayInfo, in wire order.
                this.acceptedPaymentGatewayInfos.add((PaymentGatewayInfo) protoReader.readMessage(minimizableViewBase));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final TextWriter printTo(TextWriter textWriter) {
        Messages.print(this, textWriter);
        return textWriter;
    }

    @Override
    public final void describe(TextWriter textWriter, ToStringOptions fieldFilter) {
        textWriter.writeString("UpdateOrderPassengerMessage{");
        String str;
        if (fieldFilter.isDepthExceeded()) {
            // Past the depth limit the fields are dropped and the text closes with ..}.
            str = "..}";
        } else {
            ReaderExtension imageReaderWrapper = new ReaderExtension(textWriter, fieldFilter);
            imageReaderWrapper.appendField(2, "order*", this.order);
            imageReaderWrapper.appendField(3, "company", this.company);
            imageReaderWrapper.appendField(4, "driverSession", this.driverSession);
            imageReaderWrapper.appendListField(6, "acceptedPaymentGatewayIds", this.acceptedPaymentGatewayIds);
            imageReaderWrapper.appendField(7, "byPassenger", this.byPassenger);
            imageReaderWrapper.appendValue(this.currency, 10, "currency");
            imageReaderWrapper.appendValue(this.generation, 11, "generation");
            imageReaderWrapper.appendField(12, "applePayInfo", this.applePayInfo);
            imageReaderWrapper.appendListField(13, "acceptedPaymentGatewayInfos", this.acceptedPaymentGatewayInfos);
            str = "}";
        }
        textWriter.writeString(str);
    }

    @Override
    public final void write(ProtoWriter protoWriter, boolean z, Class cls) throws IOException {
        String name;
        Class cls2;
        // Only null or this exact class passes; any other class throws a RuntimeException before
        // the id is written.
        if (cls == null || cls.equals(UpdateOrderPassengerMessage.class)) {
            name = null;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(UpdateOrderPassengerMessage.class);
            stringBuilder.append(" does not extends ");
            stringBuilder.append(cls);
            throw new RuntimeException(stringBuilder.toString());
        }
        protoWriter.writeInt(1, getId());
        if (name == null) {
            Class cls3;
            Class cls4;
            // The order is checked right after the id is written, so a missing order throws
            // MissingFieldException with only tag 1 on the writer.
            if (this.order != null) {
                cls2 = z ? OrderInfo.class : null;
                protoWriter.writeMessage(2, z, cls2, this.order);
            } else {
                throw new MissingFieldException("UpdateOrderPassengerMessage", "order");
            }
            if (this.company != null) {
                cls2 = z ? TripInfo.class : null;
                protoWriter.writeMessage(3, z, cls2, this.company);
            }
            if (this.driverSession != null) {
                cls2 = z ? TitleTextView.class : null;
                protoWriter.writeMessage(4, z, cls2, this.driverSession);
            }
            ArrayList arrayList;
            if (this.acceptedPaymentGatewayIds != null) {
                arrayList = this.acceptedPaymentGatewayIds;
                // The class to send is fixed once for the whole list, CardRef.class with z true
                // and null otherwise. Each element is then written under tag 6 by index.
                cls3 = z ? CardRef.class : null;
                cls4 = cls3;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    protoWriter.writeMessage(6, z, cls4, (CardRef) arrayList.get(i));
                    i++;
                }
            }
            if (this.byPassenger != null) {
                cls2 = z ? PassengerDetails.class : null;
                protoWriter.writeMessage(7, z, cls2, this.byPassenger);
            }
            if (this.currency != null) {
                protoWriter.writeEnum(10, this.currency.value);
            }
            // A zero generation is skipped. For example, 0 writes nothing and a reader keeps 0,
            // while 7 writes tag 11.
            if (this.generation != 0) {
                protoWriter.writeLong(11, this.generation);
            }
            if (this.applePayInfo != null) {
                cls2 = z ? CaptchaComponent.class : null;
                protoWriter.writeMessage(12, z, cls2, this.applePayInfo);
            }
            if (this.acceptedPaymentGatewayInfos != null) {
                arrayList = this.acceptedPaymentGatewayInfos;
                cls3 = z ? PaymentGatewayInfo.class : null;
                cls4 = cls3;
                int size2 = arrayList.size();
                // Elements go out in list order, each as its own tag 13 entry, with
                // PaymentGatewayInfo.class only when z is true.
                for (int i2 = 0; i2 < size2; i2++) {
                    protoWriter.writeMessage(13, z, cls4, (PaymentGatewayInfo) arrayList.get(i2));
                }
            }
        }
    }

    @Override
    public final String toString() {
        WalletOperationResponseDescriptor descriptor = new WalletOperationResponseDescriptor(this, 11);
        return TagLogger.build(descriptor);
    }
}
