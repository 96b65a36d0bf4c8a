package api;

import java.io.IOException;

import printing.ToStringOptions;

import protocol.MessageReader;
import protocol.MessageRegistry;
import protocol.Messages;
import protocol.ProtocolException;
import protocol.ResponseMessage;

import text.format.TextWriter;

/**
 * Base of the wire messages for the session's requests and answers that the first commit gives
 * no message of its own (saved places, address lookups, sign-in code requests): they take
 * negative ids, outside the server's range, and print as their fields.
 */
public abstract class PlainMessage implements ResponseMessage {

    /** The fields in the order of their numbers, starting with field 2. */
    protected abstract Object[] fields();

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public void read(MessageReader reader, MessageRegistry registry) throws ProtocolException {
        Messages.read(this, reader, registry);
    }

    @Override
    public TextWriter printTo(TextWriter writer) {
        Messages.print(this, writer);
        return writer;
    }

    @Override
    public void describe(TextWriter writer, ToStringOptions options) {
        writer.writeString(getClass().getSimpleName() + "{");
        if (options.isDepthExceeded()) {
            writer.writeString("..}");
            return;
        }
        Object[] values = fields();
        for (int i = 0; i < values.length; i++) {
            writer.writeString((i > 0 ? ", " : "") + (i + 2) + "=" + values[i]);
        }
        writer.writeString("}");
    }

    /** Checks that a message is written as its own class. */
    protected final void checkClass(Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(getClass())) {
            throw new RuntimeException(getClass() + " does not extends " + selectBaseTagForced);
        }
    }

    @Override
    public String toString() {
        return printTo(new TextWriter()).toString();
    }
}
