package encoding;

/** Writes an object as one plain value (a string, number, flag or bytes) of the current field. */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
