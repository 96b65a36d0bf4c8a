package app.order;

import app.codec.ProtoWriter;
import app.dialog.actions.MinimizableViewBase;
import app.filter.FieldFilter;
import app.media.ImageReaderWrapper;
import app.model.CardRef;
import app.proto.MissingFieldException;
import app.proto.ProtoException;
import app.proto.ProtoMessages;
import app.proto.ProtoReader;
import app.proto.ResponseMessage;
import java.io.IOException;
import text.format.TextWriter;

/**
 * Message 305; orderId is required, while couponId and tips are optional.
 */
public final class UpdateOrderPassengerRequest implements ResponseMessage {
    public CardRef couponId;
    public CardRef orderId;
    public double tips;

    @Override
    public final int getId() {
        return 305;
    }

    @Override
    public final boolean isInitialized() {
        // Must agree with writeTo, which throws when orderId is null.
        return this.orderId != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, MinimizableViewBase minimizableViewBase, int i) throws ProtoException {
        // Tag 2 is orderId, 3 is couponId and 4 is tips; any other tag returns false.
        if (i == 2) {
            this.orderId = (CardRef) protoReader.readMessage(minimizableViewBase);
        } else if (i == 3) {
            this.couponId = (CardRef) protoReader.readMessage(minimizableViewBase);
        } else if (i != 4) {
            return false;
        } else {
            this.tips = protoReader.readDouble();
        }
        return true;
    }

    @Override
    public final void mergeFrom(ProtoReader protoReader, MinimizableViewBase minimizableViewBase) throws ProtoException {
        ProtoMessages.mergeFrom(this, protoReader, minimizableViewBase);
    }

    @Override
    public final TextWriter writeText(TextWriter textWriter) {
        ProtoMessages.writeText(this, textWriter);
        return textWriter;
    }

    @Override
    public final void appendText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.writeString("UpdateOrderPassengerRequest{");
        String str;
        if (fieldFilter.isTruncated()) {
            str = "..}";
        } else {
            ImageReaderWrapper imageReaderWrapper = new ImageReaderWrapper(textWriter, fieldFilter);
            // The asterisk marks orderId as the required field.
            imageReaderWrapper.appendField(2, "orderId*", this.orderId);
            imageReaderWrapper.appendField(3, "couponId", this.couponId);
            imageReaderWrapper.appendValue(this.tips, 4, "tips");
            str = "}";
        }
        textWriter.writeString(str);
    }

    @Override
    public final void writeTo(ProtoWriter protoWriter, boolean z, Class cls) throws IOException {
        Class cls2;
        StringBuilder stringBuilder;
        if (cls == null || cls.equals(UpdateOrderPassengerRequest.class)) {
            cls2 = null;
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append(UpdateOrderPassengerRequest.class);
            stringBuilder.append(" does not extends ");
            stringBuilder.append(cls);
            throw new RuntimeException(stringBuilder.toString());
        }
        protoWriter.writeTag(1, getId());
        // The optional fields are written only after orderId has been written, so their order on
        // the wire is 2, 3, 4.
        if (cls2 == null) {
            if (this.orderId != null) {
                Class cls3 = z ? CardRef.class : null;
                protoWriter.writeMessage(2, z, cls3, this.orderId);
                if (this.couponId != null) {
                    // cls2 is still null here, so without z the coupon is written with a null
                    // class, the same as orderId.
                    if (z) {
                        cls2 = CardRef.class;
                    }
                    protoWriter.writeMessage(3, z, cls2, this.couponId);
                }
                // A tips value of 0.0 is not written and reads back as the default.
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
        // The value is read but not used; the text comes from appendText with no field filter.
        int i = ProtoMessages.version;
        TextWriter textWriter = new TextWriter();
        appendText(textWriter, FieldFilter.NONE);
        return textWriter.toString();
    }
}
