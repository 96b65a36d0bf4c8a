package model;

/**
 * One payment made for an order: the item it paid for and its state.
 */
public final class Payment {

    public final PaymentState state;
    public final Object item;

    public Payment(PaymentState state, Object item) {
        this.state = state;
        this.item = item;
    }
}
