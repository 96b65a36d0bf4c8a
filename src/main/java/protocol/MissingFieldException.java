package protocol;

/**
 * Thrown when a message is written while one of its required fields is unset.
 */
public class MissingFieldException extends ProtocolException {
    public MissingFieldException(String messageName, String fieldName) {
        super("Required field " + messageName + "." + fieldName + " is not set");
    }
}
