package localization;

import payment.Money;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** Formats money for the user's locale, with its currency's sign. */
public final class MoneyFormatter {
    private final Locale locale;

    public MoneyFormatter(Locale locale) {
        this.locale = locale;
    }

    public String format(Money money) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        if (money.currency != null) {
            Currency currency = Currency.getInstance(money.currency);
            format.setCurrency(currency);
            int digits = Math.max(currency.getDefaultFractionDigits(), 0);
            format.setMaximumFractionDigits(digits);
            // Whole amounts show no fraction ("$3"), others all the currency's digits ("$12.50").
            format.setMinimumFractionDigits(money.amount.stripTrailingZeros().scale() <= 0 ? 0 : digits);
        }
        return format.format(money.amount);
    }
}
