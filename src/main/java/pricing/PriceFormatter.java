package pricing;

import api.TariffOption;

import domain.Payable;

/**
 * Writes the price of a tariff option for the fare screens.
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    /**
     * The price written out: with its currency by the formatter, or as a plain number by the
     * currency format when it has no currency; null for no price.
     */
    public static String format(Payable price, TariffOption option, format.PriceFormatter formatter, format.PriceFormatter currencyFormat) {
        if (price == null) {
            return null;
        }
        return price.currency == null ? currencyFormat.format(price.amount) : formatter.format(price);
    }
}
