package analytics;

import java.util.function.Consumer;

import session.OrderModel;

/**
 * Reports how a passenger's order ended, once per order (app.connection.SessionStartPlugin keeps
 * the orders already reported): kind 8 a finished order, kind 9 a cancelled one.
 */
public final class OrderEvent implements Consumer<OrderModel> {
    public final int kind;

    public OrderEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(OrderModel order) {
        switch (kind) {
            case 8:
                Analytics.log("Order_Finished", "{order_number=" + order.orderNumber() + "}");
                return;
            case 9:
                Analytics.log("Order_Cancelled", "{order_number=" + order.orderNumber() + "}");
                return;
            default:
                throw new IllegalStateException("OrderEvent kind " + kind);
        }
    }
}
