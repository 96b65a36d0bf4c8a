package app.checkout;

import java.util.ArrayList;
import java.util.List;

/** An order whose payment is being chosen: its id and the payment methods it may be paid with. */
public final class OrderModel {
    public final String id;
    private final List<Object> paymentMethods;

    public OrderModel(String id, List<?> paymentMethods) {
        this.id = id;
        this.paymentMethods = new ArrayList<>(paymentMethods);
    }

    /** The methods the order may be paid with, as a new list. */
    public ArrayList paymentMethods() {
        return new ArrayList<>(paymentMethods);
    }
}
