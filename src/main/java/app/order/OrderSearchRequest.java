package app.order;

import app.codec.ProtoWriter;
import app.core2.TagLogger;
import app.dialog.actions.MinimizableViewBase;
import app.filter.FieldFilter;
import app.media.ImageReaderWrapper;
import app.model.CardRef;
import app.proto.ProtoException;
import app.proto.ProtoMessages;
import app.proto.ProtoReader;
import app.proto.ResponseMessage;
import java.io.IOException;
import text.format.TextWriter;

/**
 * Message 530; all three fields are optional, so any combination, including none, is valid.
 */
public final class OrderSearchRequest implements ResponseMessage {
    public CardRef driverId;
    public CardRef orderId;
    public String phoneNumber;

    @Override
    public final int getId() {
        return 530;
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is required, so a message with no fields set still counts as initialized.
        return true;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, MinimizableViewBase minimizableViewBase, int i) throws IOException {
        // Tags other than 2, 3 and 4 return false so the caller can handle them.
        if (i == 2) {
            this.orderId = (CardRef) protoReader.readMessage(minimizableViewBase);
        } else if (i == 3) {
            this.phoneNumber = protoReader.readString();
        } else if (i != 4) {
            return false;
        } else {
            this.driverId = (CardRef) protoReader.readMessage(minimizableViewBase);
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
        textWriter.writeString("OrderSearchRequest{");
        String str;
        if (fieldFilter.isTruncated()) {
            str = "..}";
        } else {
            ImageReaderWrapper imageReaderWrapper = new ImageReaderWrapper(textWriter, fieldFilter);
            imageReaderWrapper.appendField(2, "orderId", this.orderId);
            imageReaderWrapper.appendStringField(3, "phoneNumber", this.phoneNumber);
            imageReaderWrapper.appendField(4, "driverId", this.driverId);
            str = "}";
        }
        textWriter.writeString(str);
    }

    @Override
    public final void writeTo(ProtoWriter protoWriter, boolean z, Class cls) throws IOException {
        Class cls2;
        StringBuilder stringBuilder;
        // Any class other than this one is rejected before the id tag is written.
        if (cls == null || cls.equals(OrderSearchRequest.class)) {
            cls2 = null;
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append(OrderSearchRequest.class);
            stringBuilder.append(" does not extends ");
            stringBuilder.append(cls);
            throw new RuntimeException(stringBuilder.toString());
        }
        protoWriter.writeTag(1, getId());
        if (cls2 == null) {
            if (this.orderId != null) {
                protoWriter.writeMessage(2, z, z ? CardRef.class : null, this.orderId);
            }
            // A null phoneNumber is omitted; an empty string is still written, because only null
            // is checked.
            if (this.phoneNumber != null) {
                protoWriter.writeString(3, this.phoneNumber);
            }
            // The class passed is CardRef only when z is set, the same rule as for orderId.
            if (this.driverId != null) {
                Class cls3;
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
