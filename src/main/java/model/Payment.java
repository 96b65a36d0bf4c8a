package model;

/**
 * One payment made for an order: the item it paid for and its state.
 */
public final class Payment {

    public final PaymentState state;
    public final Object item;
    /** How it was paid (null while not known). */
    public PaymentMethod method;
    /** The token of the wallet it was paid from (an Apple Pay payment's; null for none). */
    public String walletToken;

    public Payment(PaymentState state, Object item) {
        this.state = state;
        this.item = item;
    }
}
