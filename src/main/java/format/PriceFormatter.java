package format;

import domain.Payable;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Writes amounts as the user reads them: the amount in its currency (minor units shown as the
 * currency's fraction digits), in the user's locale.
 */
public final class PriceFormatter {
    private final Locale locale;

    public PriceFormatter(Locale locale) {
        this.locale = locale;
    }

    /** The amount with its currency (a plain number when it has none). */
    public String format(Payable amount) {
        NumberFormat format;
        int digits = 2;
        if (amount.currency != null && amount.currency.code != null) {
            Currency currency = Currency.getInstance(amount.currency.code);
            format = NumberFormat.getCurrencyInstance(locale);
            format.setCurrency(currency);
            digits = Math.max(currency.getDefaultFractionDigits(), 0);
        } else {
            format = NumberFormat.getNumberInstance(locale);
        }
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        return format.format(amount.amount / Math.pow(10, digits));
    }

    /** A whole amount (no currency). */
    public String format(long amount) {
        return NumberFormat.getNumberInstance(locale).format(amount);
    }

    /** A count with the name of its unit ("4 seats"). */
    public String formatMeasure(String value, String unit) {
        return unit == null || unit.isEmpty() ? value : value + " " + unit;
    }
}
