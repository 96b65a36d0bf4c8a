package api;

/**
 * One part of a payment fee: a fixed amount in minor units plus a percentage of the amount paid.
 */
public final class Fee {
    public final long fixedAmount;
    public final double percent;
    /** What the fee is for (a transactional fee is charged on the payment itself); null when not told. */
    public FeeType type;
    /** The ways of paying that the fee applies to (each a model.FeeItem); null for all. */
    public java.util.List items;

    public Fee(long fixedAmount, double percent) {
        this.fixedAmount = fixedAmount;
        this.percent = percent;
    }
}
