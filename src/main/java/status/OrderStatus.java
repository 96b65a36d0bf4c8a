package status;

import model.PaymentState;

import orders.Order;

/** The payment status of a finished order as the summaries carry it. */
public final class OrderStatus {
    private OrderStatus() {
    }

    /** How many of the order's payments are paid, as the order summary counts them: 1 when its payment is paid, else 0. */
    public static int of(Order order) {
        return order.getPayment() != null && order.getPayment().state == PaymentState.PAID ? 1 : 0;
    }
}
