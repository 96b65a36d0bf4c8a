package numberformat;

/**
 * Formats numbers for display in the user's locale; infinite and NaN values give null.
 */
public interface NumberFormatter {
    /** The formatter of the device's locale. */
    NumberFormatter DEFAULT = new LocaleNumberFormatter(new FormatSettings(java.util.Locale.getDefault()));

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

    /**
     * An amount of money: its major units with the currency's fraction digits, then the currency's
     * code (for example "12.50 EUR"); null gives null.
     */
    default String format(domain.Payable amount) {
        if (amount == null) {
            return null;
        }
        int digits = 2;
        if (amount.currency != null) {
            try {
                digits = Math.max(0, java.util.Currency.getInstance(amount.currency.code).getDefaultFractionDigits());
            } catch (IllegalArgumentException unknownCode) {
                digits = 2;
            }
        }
        String number = formatDecimal(amount.amount / Math.pow(10, digits), digits, digits);
        return amount.currency != null ? number + " " + amount.currency.code : number;
    }
}
