package app.coupon;

import domain.Payable;

/**
 * What a coupon row shows: the discount (an amount, or else a plain number such as a percentage),
 * the minimum order amount, how many uses are left, its caption, its period, and its action.
 */
public final class Content {
    /** The discount as an amount; null when the discount is a plain number. */
    public final Payable discountValue;
    /** The discount as a plain number, used when there is no amount (0 when none). */
    public final double discountType;
    public final Payable minimumAmount;
    public final Integer count;
    public final String caption;
    public final Integer period;
    public final boolean actionVisible;
    public final boolean actionEnabled;

    public Content(Payable discountValue, double discountType, Payable minimumAmount, Integer count,
            String caption, Integer period, boolean actionVisible, boolean actionEnabled) {
        this.discountValue = discountValue;
        this.discountType = discountType;
        this.minimumAmount = minimumAmount;
        this.count = count;
        this.caption = caption;
        this.period = period;
        this.actionVisible = actionVisible;
        this.actionEnabled = actionEnabled;
    }
}
