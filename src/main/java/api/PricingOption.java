package api;

/** One price that the service offers for a tariff: its type and its amount. */
public class PricingOption {
    public PricingType type;
    /** The tariff's id. */
    public String tariff;
    public double amount;
}
