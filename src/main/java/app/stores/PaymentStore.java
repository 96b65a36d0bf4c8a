package app.stores;

/**
 * The store of the passenger's payment state, handed out by the app graph to the wallet.
 */
public class PaymentStore {
}
