package app.domain;

/**
 * The price of one option: an amount in minor currency units (0 when not yet known) and its
 * currency code.
 */
public final class Price {
    public final String optionId;
    public final long amount;
    public final String currency;

    public Price(String optionId, long amount, String currency) {
        this.optionId = optionId;
        this.amount = amount;
        this.currency = currency;
    }
}
