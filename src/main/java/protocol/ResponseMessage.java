package protocol;

import encoding.ProtoWriter;
import java.io.IOException;
import printing.ToStringOptions;
import text.format.TextWriter;

/**
 * A message of the app's wire protocol. On the wire a message is its type id (field 1) followed by
 * its fields; subclass messages may be written as one of their base classes.
 */
public interface ResponseMessage extends printing.Describable {

    /** The type id written ahead of the fields. */
    int getId();

    /**
     * Writes the type id and the fields. A non-null selectBaseTagForced writes the message as that
     * class (one of its base classes); omitBaseTag is handed on to nested messages.
     */
    void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException;

    /** Reads one field; false when the field number is not one of this message's fields. */
    boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws IOException;

    /** Whether every required field is set. */
    boolean isComplete();

    /** Reads the fields that follow the type id, up to the end of the message. */
    void read(MessageReader reader, MessageRegistry messageUtil) throws ProtocolException;

    /** Prints the message with the default options. */
    TextWriter printTo(TextWriter sb);
}
