/*
 * Message 305, asking to change an order's coupon and tips. It holds a required order reference
 * (tag 2), an optional coupon reference (tag 3) and a tips amount (tag 4). write checks the order
 * only after writing the id, and skips a null coupon and zero tips. toString goes through
 * describe.
 */
package app.order;

import encoding.ProtoWriter;
import protocol.MessageRegistry;
import printing.ToStringOptions;
import format.ReaderExtension;
import model.CardRef;
import protocol.MissingFieldException;
import protocol.ProtocolException;
import protocol.Messages;
import protocol.MessageReader;
import protocol.ResponseMessage;
import java.io.IOException;
import text.format.TextWriter;

public final class UpdateOrderPassengerRequest implements ResponseMessage {
    public CardRef couponId;
    public CardRef orderId;
    public double tips;

    @Override
    public final int getId() {
        return 305;
    }

    @Override
    public final boolean isComplete() {
        // Only orderId is required, so a request with just the order is complete.
        return this.orderId != null;
    }

    @Override
    public final boolean readField(MessageReader protoReader, MessageRegistry minimizableViewBase, int i) throws ProtocolException {
        if (i == 2) {
            this.orderId = (CardRef) protoReader.readMessage(minimizableViewBase);
        } else if (i == 3) {
            this.couponId = (CardRef) protoReader.readMessage(minimizableViewBase);
        } else if (i != 4) {
            // Tags other than 2 to 4 return false and change nothing.
            return false;
        } else {
            this.tips = protoReader.readDouble();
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
        textWriter.writeString("UpdateOrderPassengerRequest{");
        String str;
        // Past the depth limit the fields are dropped and the text closes as
        // UpdateOrderPassengerRequest{..}.
        if (fieldFilter.isDepthExceeded()) {
            str = "..}";
        } else {
            ReaderExtension imageReaderWrapper = new ReaderExtension(textWriter, fieldFilter);
            imageReaderWrapper.appendField(2, "orderId*", this.orderId);
            imageReaderWrapper.appendField(3, "couponId", this.couponId);
            imageReaderWrapper.appendValue(this.tips, 4, "tips");
            str = "}";
        }
        textWriter.writeString(str);
    }

    @Override
    public final void write(ProtoWriter protoWriter, boolean z, Class cls) throws IOException {
        Class cls2;
        StringBuilder stringBuilder;
        // Only null or this exact class passes; any other class throws a RuntimeException naming
        // both classes.
        if (cls == null || cls.equals(UpdateOrderPassengerRequest.class)) {
            cls2 = null;
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append(UpdateOrderPassengerRequest.class);
            stringBuilder.append(" does not extends ");
            stringBuilder.append(cls);
            throw new RuntimeException(stringBuilder.toString());
        }
        protoWriter.writeInt(1, getId());
        if (cls2 == null) {
            // A null orderId throws MissingFieldException after the id under tag 1 has been
            // written, before any other field.
            if (this.orderId != null) {
                Class cls3 = z ? CardRef.class : null;
                protoWriter.writeMessage(2, z, cls3, this.orderId);
                if (this.couponId != null) {
                    // cls2 is still null here, so it becomes CardRef.class only when z is true,
                    // matching cls3 above.
                    if (z) {
                        cls2 = CardRef.class;
                    }
                    protoWriter.writeMessage(3, z, cls2, this.couponId);
                }
                // Zero tips are not written, so a reader sees 0.0 whether tips were zero or unset;
                // -0.0 equals 0.0 and is skipped too. For example, 2.5 writes tag 4, while 0
                // writes nothing after the coupon.
                if (this.tips != 0.0d) {
                    protoWriter.writeDouble(4, this.tips);
                    return;
                }
                return;
            }
            throw new MissingFieldException("UpdateOrderPassengerRequest", "orderId");
        }
    }

    @Override
    public final String toString() {
        // The text comes from describe with the default options.
        TextWriter textWriter = new TextWriter();
        describe(textWriter, ToStringOptions.DEFAULT);
        return textWriter.toString();
    }
}
