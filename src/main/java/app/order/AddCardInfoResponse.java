/*
 * Wraps a list of AddCardInfo entries as repeated field 2 of message 648. write emits the id and
 * then each entry as a nested message, and readField appends one entry per field 2 it reads. No
 * field is required, so isComplete is always true.
 */
package app.order;

import protocol.MessageRegistry;
import encoding.ProtoWriter;
import format.ReaderExtension;
import java.io.IOException;
import java.util.ArrayList;
import printing.ToStringOptions;
import protocol.MessageReader;
import protocol.Messages;
import protocol.ProtocolException;
import protocol.ResponseMessage;
import text.format.TextWriter;
import util.Texts;

public final class AddCardInfoResponse implements ResponseMessage {
    /**
     * Elements must be AddCardInfo, which includes PayuAddCardInfo since it extends that class.
     * Null writes nothing, and the list stays null after reading a message with no entries.
     */
    public ArrayList addCardInfos;

    @Override
    public final int getId() {
        return 648;
    }

    @Override
    public final void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(AddCardInfoResponse.class))
            throw new RuntimeException(AddCardInfoResponse.class + " does not extends " + selectBaseTagForced);
        writer.writeInt(1, 648);
        if (selectBaseTagForced != null && selectBaseTagForced.equals(AddCardInfoResponse.class)) selectBaseTagForced = null;
        if (selectBaseTagForced == null) {
            {
                ArrayList _addCardInfos = addCardInfos;
                if (_addCardInfos != null) {
                    for (Object o : _addCardInfos) {
                        // Unlike the CardRef list in AddCardInfoRequest, no base class is forced
                        // here even when omitBaseTag is set; only the flag itself is passed
                        // through.
                        writer.writeMessage(2, omitBaseTag, null, (AddCardInfo) o);
                    }
                }
            }
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws ProtocolException {
        switch (fieldNumber) {
            case 2:
                // Created on the first entry only; entries keep the order in which they arrive on
                // the wire.
                if (addCardInfos == null) addCardInfos = new ArrayList();
                addCardInfos.add((AddCardInfo) reader.readMessage(info));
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
        ts.writeString("AddCardInfoResponse{");
        if (messageSafeToStringHelper.isDepthExceeded()) {
            ts.writeString("..}");
        } else {
            ReaderExtension m = new ReaderExtension(ts, messageSafeToStringHelper);
            m.appendListField(2, "addCardInfos", addCardInfos);
            ts.writeString("}");
        }
    }

    @Override
    public final String toString() {
        return Texts.build(new MessageDescriptor(this, 4));
    }

}
