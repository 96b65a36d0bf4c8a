package model;

/** One step of a fee: a percentage and a fixed amount (in minor units). */
public final class FeeStep {
    public final double percent;
    public final long amount;

    public FeeStep(double percent, long amount) {
        this.percent = percent;
        this.amount = amount;
    }
}
