/*
 * Message 988, asking for a trip estimate. It holds a required OrderDetails under tag 2 and a
 * recalculateEstimations flag under tag 3. The flag is written only when true, so a missing tag 3
 * reads back as false.
 */
package app.order;

import encoding.ProtoWriter;
import app.core2.TagLogger;
import protocol.MessageRegistry;
import printing.ToStringOptions;
import format.ReaderExtension;
import protocol.MissingFieldException;
import protocol.ProtocolException;
import protocol.Messages;
import protocol.MessageReader;
import protocol.ResponseMessage;
import java.io.IOException;
import text.format.TextWriter;

public final class EstimateTripRequest implements ResponseMessage {
    public OrderDetails orderDetails;
    public boolean recalculateEstimations;

    @Override
    public final int getId() {
        return 988;
    }

    @Override
    public final boolean isComplete() {
        // Only orderDetails is required; the flag falls back to false.
        return this.orderDetails != null;
    }

    @Override
    public final boolean readField(MessageReader protoReader, MessageRegistry minimizableViewBase, int i) throws ProtocolException {
        if (i == 2) {
            this.orderDetails = (OrderDetails) protoReader.readMessage(minimizableViewBase);
        } else if (i != 3) {
            return false;
        } else {
            this.recalculateEstimations = protoReader.readBoolean();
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
        textWriter.writeString("EstimateTripRequest{");
        String str;
        if (fieldFilter.isDepthExceeded()) {
            str = "..}";
        } else {
            ReaderExtension imageReaderWrapper = new ReaderExtension(textWriter, fieldFilter);
            imageReaderWrapper.appendField(2, "orderDetails*", this.orderDetails);
            imageReaderWrapper.appendValue(this.recalculateEstimations, 3, "recalculateEstimations");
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
        if (cls == null || cls.equals(EstimateTripRequest.class)) {
            cls2 = null;
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append(EstimateTripRequest.class);
            stringBuilder.append(" does not extends ");
            stringBuilder.append(cls);
            throw new RuntimeException(stringBuilder.toString());
        }
        protoWriter.writeInt(1, getId());
        if (cls2 == null) {
            // A null orderDetails throws MissingFieldException after the id is already written,
            // and the flag is never reached.
            if (this.orderDetails != null) {
                protoWriter.writeMessage(2, z, z ? OrderDetails.class : null, this.orderDetails);
                // false is skipped because it matches what a reader keeps when tag 3 is absent.
                // For example, true writes tag 3 after tag 2, while false writes nothing more.
                if (this.recalculateEstimations) {
                    protoWriter.writeBoolean(3, this.recalculateEstimations);
                    return;
                }
                return;
            }
            throw new MissingFieldException("EstimateTripRequest", "orderDetails");
        }
    }

    @Override
    public final String toString() {
        HeatmapResponseDescriptor heatmapResponseDescriptor = new HeatmapResponseDescriptor(this, 5);
        return TagLogger.build(heatmapResponseDescriptor);
    }
}
