package app.stores;

/**
 * The store of trip receipts, handed out by the app graph to the wallet.
 */
public class ReceiptStore {
}
