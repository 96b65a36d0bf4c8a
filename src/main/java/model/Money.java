package model;

import domain.Currency;
import domain.Payable;

/** A sum of money: minor units of a currency. */
public final class Money {
    public final long amount;
    public final Currency currency;

    public Money(long amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    /** The same sum as an amount to pay. */
    public Payable toPayable() {
        return new Payable(amount, currency);
    }
}
