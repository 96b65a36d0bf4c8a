package api;

import payment.PaymentState;

/**
 * The wallet's answer for one tariff of a wallet check (an item of {@link ServiceListResult}):
 * whether the wallet takes the tariff, whether the balance covers its price, the price, and the
 * top-up payment that would let the wallet pay it.
 */
public final class WalletTariffStatus {
    /** The tariff's id (a key of the tariffs by id). */
    public String tariff;
    public boolean available;
    public boolean payable;
    public double amount;
    /** The top-up that covers the price; null when none is needed or none can be made. */
    public PaymentState topUp;
}
