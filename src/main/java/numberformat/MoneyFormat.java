package numberformat;

import domain.Payable;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/** Formats money: the payable's amount (in minor units) in its currency. */
public class MoneyFormat {
    /** The format of the device's locale. */
    public static final MoneyFormat DEFAULT = new MoneyFormat(Locale.getDefault());

    private final Locale locale;

    public MoneyFormat(Locale locale) {
        this.locale = locale;
    }

    public String format(Payable payable) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        int digits = 2;
        if (payable.currency != null && payable.currency.code != null) {
            try {
                java.util.Currency currency = java.util.Currency.getInstance(payable.currency.code);
                format.setCurrency(currency);
                digits = Math.max(0, currency.getDefaultFractionDigits());
            } catch (IllegalArgumentException unknownCode) {
                // Not an ISO code: the locale's currency symbol stays.
            }
        }
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        return format.format(BigDecimal.valueOf(payable.amount, digits));
    }

    /** The payable's amount, with its currency symbol or (withCurrency false) as the number only. */
    public String format(Payable payable, boolean withCurrency) {
        if (withCurrency) {
            return format(payable);
        }
        int digits = 2;
        if (payable.currency != null && payable.currency.code != null) {
            try {
                digits = Math.max(0, java.util.Currency.getInstance(payable.currency.code).getDefaultFractionDigits());
            } catch (IllegalArgumentException unknownCode) {
                // Not an ISO code: two fraction digits.
            }
        }
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        return format.format(BigDecimal.valueOf(payable.amount, digits));
    }
}
