package money;

/**
 * An amount of money: a whole number of minor units (cents) and the code of its currency.
 */
public class Money implements MoneyValue {

    public final long amount;
    public final String currencyCode;

    public Money(long amount, String currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    /** Copies another amount. */
    public Money(Money other) {
        this(other.amount, other.currencyCode);
    }
}
