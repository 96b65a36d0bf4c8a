/*
 * Carries a list of CardRef gateway ids as repeated field 2 under message id 647. write emits the
 * id and then one nested CardRef per list element, and readField rebuilds the list one element per
 * incoming field 2. The message has no required fields, so isComplete is always true and an absent
 * list is allowed.
 */
package app.order;

import protocol.MessageRegistry;
import encoding.ProtoWriter;
import format.ReaderExtension;
import java.io.IOException;
import java.util.ArrayList;
import model.CardRef;
import printing.ToStringOptions;
import protocol.MessageReader;
import protocol.Messages;
import protocol.ProtocolException;
import protocol.ResponseMessage;
import text.format.TextWriter;
import util.Texts;

public final class AddCardInfoRequest implements ResponseMessage {
    /**
     * Raw list whose elements must be CardRef. Null and empty both write nothing, and after
     * reading a message that has no field 2 the list stays null rather than empty.
     */
    public ArrayList paymentGatewayIds;

    @Override
    public final int getId() {
        return 647;
    }

    @Override
    public final void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(AddCardInfoRequest.class))
            throw new RuntimeException(AddCardInfoRequest.class + " does not extends " + selectBaseTagForced);
        writer.writeInt(1, 647);
        // Forcing this class itself counts as no forcing, so the list is still written.
        if (selectBaseTagForced != null && selectBaseTagForced.equals(AddCardInfoRequest.class)) selectBaseTagForced = null;
        if (selectBaseTagForced == null) {
            {
                ArrayList _paymentGatewayIds = paymentGatewayIds;
                if (_paymentGatewayIds != null) {
                    for (Object o : _paymentGatewayIds) {
                        Class<CardRef> baseThisTagClass = null;
                        if (omitBaseTag) baseThisTagClass = CardRef.class;
                        // Each element is cast to CardRef, so a foreign element throws
                        // ClassCastException after the earlier elements are already in the writer.
                        writer.writeMessage(2, omitBaseTag, baseThisTagClass, (CardRef) o);
                    }
                }
            }
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws ProtocolException {
        switch (fieldNumber) {
            case 2:
                // Created lazily on the first field 2, and each further field 2 appends to it. For
                // example, three occurrences give a three-element list in wire order.
                if (paymentGatewayIds == null) paymentGatewayIds = new ArrayList();
                paymentGatewayIds.add((CardRef) reader.readMessage(info));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final void read(MessageReader reader, MessageRegistry messageUtil) throws ProtocolException {
        Messages.read(this, reader, messageUtil);
    }

    @Override
    public final TextWriter printTo(TextWriter sb) {
        Messages.print(this, sb);
        return sb;
    }

    @Override
    public final void describe(TextWriter ts, ToStringOptions messageSafeToStringHelper) {
        ts.writeString("AddCardInfoRequest{");
        if (messageSafeToStringHelper.isDepthExceeded()) {
            ts.writeString("..}");
        } else {
            ReaderExtension m = new ReaderExtension(ts, messageSafeToStringHelper);
            m.appendListField(2, "paymentGatewayIds", paymentGatewayIds);
            ts.writeString("}");
        }
    }

    @Override
    public final String toString() {
        return Texts.build(new MessageDescriptor(this, 3));
    }

}
