package subscription;

import domain.Payable;

/**
 * A coupon applied to the trip: target is the discount as money (null when the coupon gives a
 * plain number), amount the discount as a number, and payable the price it is taken off (may be
 * null).
 */
public final class Subscription {
    public final Payable target;
    public final double amount;
    public final Payable payable;

    public Subscription(Payable target, double amount, Payable payable) {
        this.target = target;
        this.amount = amount;
        this.payable = payable;
    }
}
