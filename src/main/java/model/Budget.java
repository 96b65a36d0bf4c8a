package model;

/** The most that the passenger allows an order to cost, in the currency's minor units. */
public final class Budget {
    public long amount;
}
