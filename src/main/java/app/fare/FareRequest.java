package app.fare;

/**
 * An amount as a payment gateway gives it (a minimum or maximum top-up, a method's rate): minor
 * units and the ISO 4217 code of its currency (null when the gateway names none).
 */
public final class FareRequest {
    public final long amount;
    public final String currency;

    public FareRequest(long amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "FareRequest{amount=" + amount + ", currency=" + currency + "}";
    }
}
