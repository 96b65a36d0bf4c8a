package encoding;

/** A value could not be encoded (for example a field without its wire configuration). */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
