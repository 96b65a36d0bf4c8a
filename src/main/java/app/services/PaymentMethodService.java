package app.services;

import app.checkout.PaymentSelection;
import app.fensatix.PaymentMethodsFlow;
import app.order.Order;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The payment methods of orders: the methods' flow, whose client the payment calls of an order go
 * through, and the way each order is to be paid as the passenger last chose it.
 */
public final class PaymentMethodService {
    public final PaymentMethodsFlow clientHolder;
    private final Map<Order, PaymentSelection> selections = new WeakHashMap<>();

    public PaymentMethodService(PaymentMethodsFlow clientHolder) {
        this.clientHolder = clientHolder;
    }

    /** Keeps the selection as the way the order is paid, in place of any earlier one. */
    public void saveSelection(Order order, PaymentSelection selection) {
        synchronized (selections) {
            selections.put(order, selection);
        }
    }
}
