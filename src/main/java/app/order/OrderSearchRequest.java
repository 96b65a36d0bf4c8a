/*
 * Message 530, for looking orders up by any mix of an order reference (tag 2), a phone number (tag
 * 3) and a driver reference (tag 4). No field is required: isComplete is always true and write
 * skips each null field. A request with no fields set therefore writes only its id.
 */
package app.order;

import encoding.ProtoWriter;
import app.core2.TagLogger;
import protocol.MessageRegistry;
import printing.ToStringOptions;
import format.ReaderExtension;
import model.CardRef;
import protocol.ProtocolException;
import protocol.Messages;
import protocol.MessageReader;
import protocol.ResponseMessage;
import java.io.IOException;
import text.format.TextWriter;

public final class OrderSearchRequest implements ResponseMessage {
    public CardRef driverId;
    public CardRef orderId;
    public String phoneNumber;

    @Override
    public final int getId() {
        return 530;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader protoReader, MessageRegistry minimizableViewBase, int i) throws IOException {
        // Each tag overwrites its field, so a repeated tag keeps the last value read.
        if (i == 2) {
            this.orderId = (CardRef) protoReader.readMessage(minimizableViewBase);
        } else if (i == 3) {
            this.phoneNumber = protoReader.readString();
        } else if (i != 4) {
            // Tag 1 and any tag above 4 are not handled and return false.
            return false;
        } else {
            this.driverId = (CardRef) protoReader.readMessage(minimizableViewBase);
        }
        return true;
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
        textWriter.writeString("OrderSearchRequest{");
        String str;
        if (fieldFilter.isDepthExceeded()) {
            str = "..}";
        } else {
            ReaderExtension imageReaderWrapper = new ReaderExtension(textWriter, fieldFilter);
            // None of the names is starred, which matches isComplete requiring nothing.
            imageReaderWrapper.appendField(2, "orderId", this.orderId);
            imageReaderWrapper.appendStringField(3, "phoneNumber", this.phoneNumber);
            imageReaderWrapper.appendField(4, "driverId", this.driverId);
            str = "}";
        }
        textWriter.writeString(str);
    }

    @Override
    public final void write(ProtoWriter protoWriter, boolean z, Class cls) throws IOException {
        Class cls2;
        StringBuilder stringBuilder;
        // Only null or this exact class passes; any other class throws a RuntimeException before
        // the id is written.
        if (cls == null || cls.equals(OrderSearchRequest.class)) {
            cls2 = null;
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append(OrderSearchRequest.class);
            stringBuilder.append(" does not extends ");
            stringBuilder.append(cls);
            throw new RuntimeException(stringBuilder.toString());
        }
        protoWriter.writeInt(1, getId());
        if (cls2 == null) {
            // Each field is written on its own. For example, with only phoneNumber set, the output
            // is the id under tag 1 followed by tag 3.
            if (this.orderId != null) {
                protoWriter.writeMessage(2, z, z ? CardRef.class : null, this.orderId);
            }
            if (this.phoneNumber != null) {
                protoWriter.writeString(3, this.phoneNumber);
            }
            if (this.driverId != null) {
                Class cls3;
                // z decides whether CardRef.class or null goes along with the driver reference.
                if (z) {
                    cls3 = CardRef.class;
                } else {
                    cls3 = null;
                }
                protoWriter.writeMessage(4, z, cls3, this.driverId);
            }
        }
    }

    @Override
    public final String toString() {
        PayuAddCardInfoDescriptor payuAddCardInfoDescriptor = new PayuAddCardInfoDescriptor(this, 6);
        return TagLogger.build(payuAddCardInfoDescriptor);
    }
}
