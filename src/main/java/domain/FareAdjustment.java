package domain;

/**
 * One step of a fee: a flat amount (minor units) plus a percent (0 to 100) of the fare it applies
 * to.
 */
public final class FareAdjustment {
    public final long amount;
    public final double percent;

    public FareAdjustment(long amount, double percent) {
        this.amount = amount;
        this.percent = percent;
    }
}
