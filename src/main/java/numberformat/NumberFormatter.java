package numberformat;

/**
 * Formats numbers for display in the user's locale; infinite and NaN values give null.
 */
public interface NumberFormatter {
    /** The value with at least min and at most max fraction digits. */
    String formatDecimal(double value, int min, int max);

    String formatBoxed(Double value);

    String formatInt(int value);

    String formatLong(long value);

    /** A fraction as a percentage (0.25 is "25%"). */
    String formatPercent(double value);

    /** The value in the plain decimal form (as formatBoxed gives it). */
    default String format(double value) {
        return formatBoxed(value);
    }
}
