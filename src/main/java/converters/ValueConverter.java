package converters;

/** Turns a text read from a response or a store into the value it stands for. */
public interface ValueConverter {
    Object convert(String value);
}
