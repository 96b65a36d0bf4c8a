/*
 * Holds one optional url string in field 1 of message 1517 and converts it to and from the wire
 * and to text. Nothing is required, so isComplete is always true and a null url simply leaves
 * field 1 out.
 */
package app.order;

import protocol.MessageRegistry;
import encoding.ProtoWriter;
import format.ReaderExtension;
import java.io.IOException;
import printing.ToStringOptions;
import protocol.MessageReader;
import protocol.Messages;
import protocol.ProtocolException;
import protocol.ResponseMessage;
import text.format.TextWriter;

public final class CustomIntegration implements ResponseMessage {
    public String url;

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int getId() {
        return 1517;
    }

    @Override
    public final void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(CustomIntegration.class))
            throw new RuntimeException(CustomIntegration.class + " does not extends " + selectBaseTagForced);
        writer.writeInt(1, 1517);
        if (selectBaseTagForced != null && selectBaseTagForced.equals(CustomIntegration.class)) selectBaseTagForced = null;
        if (selectBaseTagForced == null) {
            {
                String _url = url;
                // A null url writes nothing, and reading such a message leaves url null.
                if (_url != null) writer.writeString(1, _url);
            }
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 1:
                // A repeated field 1 overwrites the previous url, so the last occurrence wins.
                url = reader.readString();
                break;
            default:
                return false;
        }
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
        ts.writeString("CustomIntegration{");
        // Beyond the depth limit only '..}' is appended and the url is not shown.
        if (messageSafeToStringHelper.isDepthExceeded()) {
            ts.writeString("..}");
        } else {
            ReaderExtension m = new ReaderExtension(ts, messageSafeToStringHelper);

            m.appendStringField(1, "url", url);
            ts.writeString("}");
        }
    }

    @Override
    public final String toString() {
        // Unlike most messages here, toString runs describe with ToStringOptions.DEFAULT into a
        // fresh TextWriter instead of going through Texts.build.
        TextWriter ts = new TextWriter();
        describe(ts, ToStringOptions.DEFAULT);
        return ts.toString();
    }

}
