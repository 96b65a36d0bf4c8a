package model;

/** A discount that a service class's price has, as the route answer gives it. */
public final class Discount {
    public final String label;
    public final Double amount;

    public Discount(String label, Double amount) {
        this.label = label;
        this.amount = amount;
    }
}
