package values;

import domain.Payable;

/** Splits a sum of money into the figures a report takes: its amount in whole units and its currency. */
public final class MoneyFormatter {
    private MoneyFormatter() {
    }

    /** The amount in the currency's whole units (cents as a fraction), null for no sum. */
    public static Double amountOf(Payable payable) {
        if (payable == null) {
            return null;
        }
        int digits = money.CurrencyDigits.fractionDigits(payable.currency);
        return payable.amount / Math.pow(10, digits);
    }

    /** The currency's code, null for no sum or no currency. */
    public static String currencyOf(Payable payable) {
        return payable == null || payable.currency == null ? null : payable.currency.code;
    }
}
