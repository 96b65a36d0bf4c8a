/*
 * Message 1507, holding two card references and a SecondaryCustomerOrderDetails, all three
 * required. Tags 1 to 3 are read into the fields. isComplete and write both demand all three, and
 * describe marks each with a star. toString goes through describe with the default options.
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

public final class ConfirmOrderCustomerRequest implements ResponseMessage {
    public CardRef confirmationId;
    public CardRef orderId;
    public SecondaryCustomerOrderDetails secondaryCustomerOrderDetails;

    @Override
    public final int getId() {
        return 1507;
    }

    @Override
    public final boolean isComplete() {
        // True only when all three fields are set; any one null makes it false.
        return (this.orderId == null || this.confirmationId == null || this.secondaryCustomerOrderDetails == null) ? false : true;
    }

    @Override
    public final boolean readField(MessageReader protoReader, MessageRegistry minimizableViewBase, int i) throws IOException {
        if (i == 1) {
            this.orderId = (CardRef) protoReader.readMessage(minimizableViewBase);
        } else if (i == 2) {
            this.confirmationId = (CardRef) protoReader.readMessage(minimizableViewBase);
        } else if (i != 3) {
            // Any tag outside 1 to 3 is not handled and is reported with false, leaving the fields
            // as they were.
            return false;
        } else {
            this.secondaryCustomerOrderDetails = (SecondaryCustomerOrderDetails) protoReader.readMessage(minimizableViewBase);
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
        textWriter.writeString("ConfirmOrderCustomerRequest{");
        String str;
        // Past the depth limit the fields are dropped and the text closes as
        // ConfirmOrderCustomerRequest{..}.
        if (fieldFilter.isDepthExceeded()) {
            str = "..}";
        } else {
            ReaderExtension imageReaderWrapper = new ReaderExtension(textWriter, fieldFilter);
            imageReaderWrapper.appendField(1, "orderId*", this.orderId);
            imageReaderWrapper.appendField(2, "confirmationId*", this.confirmationId);
            imageReaderWrapper.appendField(3, "secondaryCustomerOrderDetails*", this.secondaryCustomerOrderDetails);
            str = "}";
        }
        textWriter.writeString(str);
    }

    @Override
    public final void write(ProtoWriter protoWriter, boolean z, Class cls) throws IOException {
        Class cls2;
        StringBuilder stringBuilder;
        // Only null or this exact class is accepted. Any other class throws a RuntimeException
        // that names both classes, before anything is written.
        if (cls == null || cls.equals(ConfirmOrderCustomerRequest.class)) {
            cls2 = null;
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append(ConfirmOrderCustomerRequest.class);
            stringBuilder.append(" does not extends ");
            stringBuilder.append(cls);
            throw new RuntimeException(stringBuilder.toString());
        }
        // The id is written before the required fields are checked. When a field is missing, the
        // id and every earlier field are already on the writer as the exception is thrown.
        protoWriter.writeInt(1, getId());
        if (cls2 == null) {
            // Fields are checked in tag order, and the first null one throws
            // MissingFieldException. For example, with orderId set but confirmationId null, tag 1
            // is written and the exception names confirmationId.
            if (this.orderId != null) {
                protoWriter.writeMessage(1, z, z ? CardRef.class : null, this.orderId);
                if (this.confirmationId != null) {
                    protoWriter.writeMessage(2, z, z ? CardRef.class : null, this.confirmationId);
                    if (this.secondaryCustomerOrderDetails != null) {
                        // cls2 is still null here, so it becomes
                        // SecondaryCustomerOrderDetails.class only when z is true.
                        if (z) {
                            cls2 = SecondaryCustomerOrderDetails.class;
                        }
                        protoWriter.writeMessage(3, z, cls2, this.secondaryCustomerOrderDetails);
                        return;
                    }
                    throw new MissingFieldException("ConfirmOrderCustomerRequest", "secondaryCustomerOrderDetails");
                }
                throw new MissingFieldException("ConfirmOrderCustomerRequest", "confirmationId");
            }
            throw new MissingFieldException("ConfirmOrderCustomerRequest", "orderId");
        }
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        describe(textWriter, ToStringOptions.DEFAULT);
        return textWriter.toString();
    }
}
