package app.order;

/**
 * The price of a booked order: the amount in minor units, and whether it is only an estimate
 * (else a fixed price).
 */
public final class PriceInfo {
    public final long amount;
    public final boolean estimated;

    public PriceInfo(long amount, boolean estimated) {
        this.amount = amount;
        this.estimated = estimated;
    }
}
