package app.order2;

import io.reactivex.rxjava3.core.Observable;

/**
 * The price of the order being put together; values emits a pair whose first element is the
 * price, or null while there is none.
 */
public final class OrderPricing {
    public final Observable values;

    public OrderPricing(Observable values) {
        this.values = values;
    }
}
