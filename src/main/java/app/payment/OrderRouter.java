package app.payment;

import app.core.PresenterDependencies;

/**
 * The order screen's router under the name the order screen gives it: the router of its ride order
 * ({@link app.order3.OrderRouter}), which holds its routes and side menu.
 */
public final class OrderRouter extends app.order3.OrderRouter {
    public OrderRouter(PresenterDependencies dependencies, OrderScreen screen) {
        super(dependencies, screen);
    }
}
