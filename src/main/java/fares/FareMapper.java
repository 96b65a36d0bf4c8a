package fares;

import domain.Currency;

/**
 * Converts fare values to the form the server takes.
 */
public final class FareMapper {
    private FareMapper() {
    }

    /** The currency's ISO code, or null for no currency. */
    public static String mapCurrency(Currency currency) {
        return currency != null ? currency.code : null;
    }
}
