package screens;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/** A screen that shows an order: an order without its details has them loaded first. */
public interface OrderScreen {
    /** Loads the details of orders. */
    OrderLoader getOrderLoader();

    /** Loads orders with their details. */
    interface OrderLoader {
        /** The given orders with their details, as loaded. */
        Single<List<Object>> load(List<?> orders);
    }
}
