package model;

import java.util.Objects;

/**
 * An amount of money to pay: the amount in minor currency units and its currency.
 */
public final class Payable {

    public final Long amount;
    public final Currency currency;

    public Payable(Long amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Payable)) return false;
        Payable that = (Payable) o;
        return Objects.equals(amount, that.amount) && currency == that.currency;
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, currency);
    }

    @Override
    public String toString() {
        return amount + " " + currency;
    }
}
