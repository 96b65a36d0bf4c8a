package model;

/** A part of a fee that applies to one way of paying. */
public final class FeeItem {
    public final PaymentMethod paymentMethod;

    public FeeItem(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
