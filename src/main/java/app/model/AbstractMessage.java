package app.model;

import encoding.ProtoWriter;
import java.io.IOException;
import printing.ToStringOptions;
import protocol.MessageReader;
import protocol.MessageRegistry;
import protocol.Messages;
import protocol.ProtocolException;
import protocol.ResponseMessage;
import text.format.TextWriter;

/**
 * The parent of messages that add their fields to a common base (CompanyManagerUser). No
 * first-commit file shows the base's own fields, so it reads, writes and prints none; a subclass
 * written as this class gives the base's type id and nothing more.
 */
public abstract class AbstractMessage implements ResponseMessage {
    /** The first commit names no type id for the base; negative ids lie outside the server's. */
    public static final int TYPE_ID = -11;

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(AbstractMessage.class))
            throw new RuntimeException(getClass() + " does not extends " + selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        writeFields(writer, omitBaseTag, selectBaseTagForced);
    }

    /** Writes the base's fields; subclasses write theirs after these. */
    public void writeFields(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
    }

    /** Reads one of the base's fields; false for any other number. */
    @Override
    public boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws IOException {
        return false;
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

    /** Prints the base's fields, inside the braces that the subclass writes. */
    @Override
    public void describe(TextWriter ts, ToStringOptions options) {
    }
}
