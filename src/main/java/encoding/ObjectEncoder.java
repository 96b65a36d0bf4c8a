package encoding;

/** Writes an object as a message: one call on the context per field. */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
