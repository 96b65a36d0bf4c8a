package app.model;

/** A sum of money as the server sends it: the value in minor units and the currency code. */
public final class Amount {
    public final long minorUnits;
    public final String currency;

    public Amount(long minorUnits, String currency) {
        this.minorUnits = minorUnits;
        this.currency = currency;
    }
}
