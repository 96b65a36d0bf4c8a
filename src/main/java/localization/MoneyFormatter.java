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
            format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
            format.setMinimumFractionDigits(0);
        }
        return format.format(money.amount);
    }
}
