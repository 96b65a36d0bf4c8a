package app.util;

import app.model.Amount;

/** Sums of money. */
public final class AmountUtils {
    private AmountUtils() {
    }

    /**
     * The two amounts added up, in the currency of the first; a missing amount counts as nothing,
     * so combining with null gives the other amount.
     */
    public static Amount combine(Amount first, Amount second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        if (first.currency != null && second.currency != null && !first.currency.equals(second.currency)) {
            throw new IllegalArgumentException("Amounts in " + first.currency + " and " + second.currency + " can't be added");
        }
        return new Amount(first.minorUnits + second.minorUnits, first.currency != null ? first.currency : second.currency);
    }
}
