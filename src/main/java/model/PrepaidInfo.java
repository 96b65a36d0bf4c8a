package model;

import domain.Payable;

/** The amount held in advance for a cashless order; fixed when the price can no longer change. */
public final class PrepaidInfo {
    public final Payable amount;
    public final boolean fixed;

    public PrepaidInfo(Payable amount, boolean fixed) {
        this.amount = amount;
        this.fixed = fixed;
    }
}
