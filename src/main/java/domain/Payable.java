package domain;

import java.util.Objects;

/**
 * An amount to pay: minor units of a currency (negative for money going back to the payer).
 */
public final class Payable {

    public final long amount;
    public final Currency currency;

    public Payable(long amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Payable)) {
            return false;
        }
        Payable that = (Payable) o;
        return amount == that.amount && Objects.equals(currency, that.currency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, currency);
    }

    /** A copy of this amount (the amount is immutable, so the copy is equal to it). */
    public Payable copy() {
        return new Payable(amount, currency);
    }
}
