package app.order;

import model.PaymentMethod;
import protocol.OpaqueMessage;

/**
 * Holds the payment method chosen for an order. Orders carry it as a nested message
 * (SecondaryCustomerOrderDetails's paymentMethod); no first-commit file shows its wire fields, so
 * it is written and read with none (see OpaqueMessage).
 */
public class PaymentMethodHolder extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -12;

    public final PaymentMethod method;
    /** The same method, under the name the mapping functions read. */
    public final PaymentMethod paymentMethod;
    /** The way of paying (the same as {@link #method}). */
    public final PaymentMethod type;
    /** The name the passenger sees for the method (a card's label, an account's name). */
    public String name;

    public PaymentMethodHolder(PaymentMethod method) {
        this.method = method;
        this.paymentMethod = method;
        this.type = method;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    /** The payment method items of the selection this holder stands for; null when not listed. */
    public java.util.List methods;
    /** The fee charged for paying this way (0 for a cash-only selection). */
    public Double fee;
    /** Set once the holder has been picked out for the passenger's attention. */
    public boolean marked;
}
