package app.convert;

/** Converts the values of server messages to the app's forms. */
public final class Converters {
    private Converters() {
    }

    /** The value as text: a string stays as it is, any other value is written out; null stays null. */
    public static String convert(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
