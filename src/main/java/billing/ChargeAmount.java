package billing;

/** The amount that a payment gateway is charged, in the minor units of the fare's currency. */
public final class ChargeAmount {
    public final long minorUnits;

    public ChargeAmount(long minorUnits) {
        this.minorUnits = minorUnits;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChargeAmount && ((ChargeAmount) o).minorUnits == minorUnits;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(minorUnits);
    }

    @Override
    public String toString() {
        return "ChargeAmount{" + minorUnits + "}";
    }
}
