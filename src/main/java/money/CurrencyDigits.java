package money;

import java.util.Currency;

import dto.CurrencyInfo;

/** How many digits a currency's amounts have after the decimal point. */
public final class CurrencyDigits {
    private CurrencyDigits() {
    }

    /** The currency's fraction digits: the backend's when given, else the ISO currency's, else 2. */
    public static int of(CurrencyInfo currency) {
        if (currency.fractionDigits != null) {
            return currency.fractionDigits;
        }
        try {
            int digits = Currency.getInstance(currency.code).getDefaultFractionDigits();
            return digits < 0 ? 0 : digits;
        } catch (IllegalArgumentException | NullPointerException e) {
            return 2;
        }
    }

    /** The fraction digits of the currency's ISO code; 2 for no currency or an unknown code. */
    public static int fractionDigits(domain.Currency currency) {
        if (currency == null) {
            return 2;
        }
        try {
            int digits = Currency.getInstance(currency.code).getDefaultFractionDigits();
            return digits < 0 ? 0 : digits;
        } catch (IllegalArgumentException | NullPointerException e) {
            return 2;
        }
    }
}
