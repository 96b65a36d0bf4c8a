package app.pricing;

import app.domain.Price;
import app.order.Order;

/**
 * An order together with its price.
 */
public final class PricedOrder {
    public final Order order;
    public final Price price;

    public PricedOrder(Order order, Price price) {
        this.order = order;
        this.price = price;
    }
}
