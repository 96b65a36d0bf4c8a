package app.util;

import domain.Payable;

/**
 * Sums of amounts.
 */
public final class PayableResolver {
    private PayableResolver() {
    }

    /** The amount plus the fee; the amount alone when there is no fee. The two must be in one currency. */
    public static Payable add(Payable amount, Payable fee) {
        if (fee == null) {
            return amount;
        }
        if (amount.currency != null && fee.currency != null && !amount.currency.equals(fee.currency)) {
            throw new IllegalArgumentException("Can't add " + fee.currency + " to " + amount.currency);
        }
        return new Payable(amount.amount + fee.amount, amount.currency != null ? amount.currency : fee.currency);
    }
}
