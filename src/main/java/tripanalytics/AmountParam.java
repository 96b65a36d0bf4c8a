package tripanalytics;

/** An analytics event's amount parameter (the tip picked on the trip screen); kind tells which amount. */
public final class AmountParam {
    public final int kind;
    public final double amount;

    public AmountParam(int kind, double amount) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "{amount=" + amount + "}";
    }
}
