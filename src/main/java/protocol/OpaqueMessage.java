package protocol;

import encoding.ProtoWriter;
import java.io.IOException;
import printing.ToStringOptions;
import text.format.TextWriter;

/**
 * A message whose fields the app does not know: reading skips every field, as the reader does
 * for any field a message does not know, writing gives only the type id, and it prints as
 * "Name{}".
 */
public abstract class OpaqueMessage implements ResponseMessage {

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && !selectBaseTagForced.isInstance(this))
            throw new RuntimeException(getClass() + " does not extends " + selectBaseTagForced);
        writer.writeInt(1, getId());
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) {
        return false;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public void read(MessageReader reader, MessageRegistry messageUtil) throws ProtocolException {
        Messages.read(this, reader, messageUtil);
    }

    @Override
    public TextWriter printTo(TextWriter sb) {
        Messages.print(this, sb);
        return sb;
    }

    @Override
    public void describe(TextWriter ts, ToStringOptions options) {
        ts.writeString(getClass().getSimpleName());
        ts.writeString(options.isDepthExceeded() ? "{..}" : "{}");
    }

    @Override
    public String toString() {
        return printTo(new TextWriter()).toString();
    }
}
