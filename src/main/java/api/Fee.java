package api;

/**
 * One part of a payment fee: a fixed amount in minor units plus a percentage of the amount paid.
 */
public final class Fee {
    public final long fixedAmount;
    public final double percent;

    public Fee(long fixedAmount, double percent) {
        this.fixedAmount = fixedAmount;
        this.percent = percent;
    }
}
