package tracker;

import app.model.Amount;

import java.math.BigDecimal;
import java.util.Currency;

import payment.Money;

/** Turns fares into the amounts that payment gateways are charged. */
public final class FareMapper {
    private FareMapper() {
    }

    /** The money in the minor units of its currency (cents for a two-digit currency). */
    public static Amount toChargeAmount(Money money) {
        int digits = Currency.getInstance(money.currency).getDefaultFractionDigits();
        BigDecimal minor = money.amount.movePointRight(Math.max(digits, 0));
        return new Amount(minor.longValueExact(), money.currency);
    }
}
