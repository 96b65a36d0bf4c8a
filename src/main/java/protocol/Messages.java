package protocol;

import java.io.IOException;
import printing.ToStringOptions;
import text.format.TextWriter;

/**
 * The parts of reading and printing that every message shares.
 */
public final class Messages {
    private Messages() {
    }

    /**
     * Reads fields into the message up to the end of the message; fields it does not know are
     * skipped. Throws when a required field is still missing at the end.
     */
    public static void read(ResponseMessage message, MessageReader reader, MessageRegistry info) throws ProtocolException {
        try {
            for (int fieldNumber; (fieldNumber = reader.readTag()) != 0; ) {
                if (!message.readField(reader, info, fieldNumber)) reader.skipField();
            }
        } catch (ProtocolException e) {
            throw e;
        } catch (IOException e) {
            throw new ProtocolException("Cannot read " + message.getClass().getSimpleName(), e);
        }
        if (!message.isComplete()) {
            throw new ProtocolException(message.getClass().getSimpleName() + " lacks a required field");
        }
    }

    /** Prints the message with the default options. */
    public static void print(ResponseMessage message, TextWriter writer) {
        message.describe(writer, ToStringOptions.DEFAULT);
    }
}
