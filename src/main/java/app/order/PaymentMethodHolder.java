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
    /** The name the passenger sees for the method (a card's label, an account's name). */
    public String name;

    public PaymentMethodHolder(PaymentMethod method) {
        this.method = method;
        this.paymentMethod = method;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }
}
