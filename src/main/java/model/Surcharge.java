package model;

/** An extra charge added to an order (a named amount in minor units). */
public final class Surcharge {
    public String name;
    public long amount;

    /** A copy that shares nothing mutable with this one. */
    public Surcharge copy() {
        Surcharge copy = new Surcharge();
        copy.name = name;
        copy.amount = amount;
        return copy;
    }
}
