package api;

/** One tariff's price in a wallet pricing request. */
public class WalletPricingItem {
    /** The tariff that the id stands for, when it is known; else null. */
    public Tariff mappedTariff;
    /** The tariff's id. */
    public String tariff;
    public double amount;
}
