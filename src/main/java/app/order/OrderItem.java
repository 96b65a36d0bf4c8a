package app.order;

/**
 * One order inside a group of orders (OrderGroupData's orders).
 */
public class OrderItem implements OrderEntry {
    /** The ids of the wallets (bonus offers) the item may be paid from; null when it has none. */
    public java.util.List walletIds;
}
