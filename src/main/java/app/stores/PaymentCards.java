package app.stores;

/**
 * The passenger's saved payment cards, handed out by the app graph to the wallet.
 */
public class PaymentCards {
}
