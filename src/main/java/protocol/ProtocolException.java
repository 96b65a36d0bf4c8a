package protocol;

import java.io.IOException;

/**
 * Thrown when message bytes cannot be read as a message: truncated or malformed input, an unknown
 * message type, or a message that lacks a required field.
 */
public class ProtocolException extends IOException {

    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
