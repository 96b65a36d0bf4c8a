package model;

/** The tariff an order was priced with: its name and whether the passenger's discount applies to it. */
public final class Tariff {
    public final String name;
    public final boolean discountEnabled;

    public Tariff(String name, boolean discountEnabled) {
        this.name = name;
        this.discountEnabled = discountEnabled;
    }
}
