package counters;

import model.Payment;
import model.PaymentState;

import session.OrderModel;

/** Counts an order's payments. */
public final class PaymentCounter {
    private PaymentCounter() {
    }

    /** How many of the order's payments are paid. */
    public static int countPaid(OrderModel order) {
        int paid = 0;
        for (Object payment : order.payments()) {
            if (((Payment) payment).state == PaymentState.PAID) {
                paid++;
            }
        }
        return paid;
    }
}
