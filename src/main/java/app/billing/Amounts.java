package app.billing;

import domain.Payable;

/** Sums of a trip's amounts. */
public final class Amounts {
    private Amounts() {
    }

    /**
     * What is left of the amount once paid is taken off, in the amount's currency; the amount
     * itself when nothing is paid, null without an amount.
     */
    public static Payable difference(Payable amount, Payable paid) {
        if (amount == null) {
            return null;
        }
        return paid == null ? amount : new Payable(amount.amount - paid.amount, amount.currency);
    }

    /** Whether both are missing or both are the same amount in the same currency. */
    public static boolean same(Payable a, Payable b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.equals(b);
    }
}
