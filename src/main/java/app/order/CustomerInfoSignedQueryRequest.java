/*
 * Sends one required CardRef, companyId, in field 2 of message 332. write refuses to send the
 * message without it, readField fills it, and isComplete reports whether it is set. describe
 * prints the field inline, consulting the per-field options for field 2 directly rather than
 * through a helper.
 */
package app.order;

import protocol.MessageRegistry;
import encoding.ProtoWriter;
import java.io.IOException;
import model.CardRef;
import printing.FieldToStringOptions;
import printing.ToStringOptions;
import protocol.MessageReader;
import protocol.Messages;
import protocol.MissingFieldException;
import protocol.ProtocolException;
import protocol.ResponseMessage;
import text.format.TextWriter;

public final class CustomerInfoSignedQueryRequest implements ResponseMessage {
    public CardRef companyId;

    @Override
    public final int getId() {
        return 332;
    }

    @Override
    public final void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(CustomerInfoSignedQueryRequest.class))
            throw new RuntimeException(CustomerInfoSignedQueryRequest.class + " does not extends " + selectBaseTagForced);
        writer.writeInt(1, 332);
        if (selectBaseTagForced != null && selectBaseTagForced.equals(CustomerInfoSignedQueryRequest.class)) selectBaseTagForced = null;
        if (selectBaseTagForced == null) {
            {
                CardRef _companyId = companyId;
                // Required: the exception is thrown after the id in field 1 has already been
                // written, so the writer is left holding a partial message.
                if (_companyId == null) throw new MissingFieldException("CustomerInfoSignedQueryRequest", "companyId");
                Class<? extends ResponseMessage> baseThisTagClass = null;
                // With omitBaseTag set, the nested id is written with CardRef forced as its base
                // class; otherwise no class is forced.
                if (omitBaseTag) baseThisTagClass = CardRef.class;
                writer.writeMessage(2, omitBaseTag, baseThisTagClass, _companyId);
            }
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws ProtocolException {
        switch (fieldNumber) {
            case 2:
                // The last occurrence of field 2 wins; the cast assumes the registry yields a
                // CardRef.
                companyId = (CardRef) reader.readMessage(info);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean isComplete() {
        return companyId != null;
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
        ts.writeString("CustomerInfoSignedQueryRequest{");
        if (messageSafeToStringHelper.isDepthExceeded()) {
            ts.writeString("..}");
        } else {
            FieldToStringOptions v;
            {
                Object fieldValue = companyId;
                // The options for field 2 decide whether the field is hidden, whether a null is
                // still printed, and whether a nested value is collapsed.
                v = messageSafeToStringHelper.forField(2);
                // The field is skipped when hidden, or when it is null and the options do not show
                // nulls. For example, a null companyId under options that show nulls prints
                // 'companyId*=null'.
                if (!v.isHidden() && (fieldValue != null || v.showsNull())) {
                    ts.buffer.append("companyId*");
                    ts.writeString("=");
                    if (fieldValue == null) {
                        ts.writeString("null");
                    } else if (v.isCollapsed()) {
                        ts.writeString("{..}");
                    } else ((CardRef) fieldValue).describe(ts, v.nested(5));
                }
            }
            ts.writeString("}");
        }
    }

    @Override
    public final String toString() {
        TextWriter ts = new TextWriter();
        describe(ts, ToStringOptions.DEFAULT);
        return ts.toString();
    }

}
