package format;

/** Builds messages by placing caller values between fixed text pieces. */
public final class MessageFormatter {
    private MessageFormatter() {}

    /** The pieces one after another. */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** value between prefix and suffix. */
    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** The three pieces in order. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** The message that reports a value that was not expected where it was met. */
    public static String fail(Object value) {
        return "Unexpected value: " + value;
    }

    /** Reports a value that was not expected where it was met: always throws. */
    public static void verify(Object value) {
        throw new IllegalStateException(fail(value));
    }

    /** Checks that a dialog was given: a missing dialog is a programming error. */
    public static void checkDialog(Object dialog) {
        java.util.Objects.requireNonNull(dialog, "dialog");
    }
}
