package app.billing;

import app.model.Payable;

/** Sums of a trip's amounts. */
public final class Amounts {
    private Amounts() {
    }

    /** What is left of the amount once paid is taken off; the amount itself when nothing is paid, null without an amount. */
    public static Payable difference(Payable amount, Payable paid) {
        if (amount == null) {
            return null;
        }
        Payable left = new Payable();
        left.amount = paid == null ? amount.amount : amount.amount - paid.amount;
        return left;
    }

    /** Whether both are missing or both hold the same amount. */
    public static boolean same(Payable a, Payable b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.amount == b.amount;
    }
}
