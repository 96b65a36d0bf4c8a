package app.order2;

import app.route.RouteModel;

import io.reactivex.rxjava3.core.Observable;

import waypoints.WaypointList;

/**
 * The order being put together on the route screen: its route, its price, and the stream of
 * region info that the route's points fall in.
 */
public final class OrderStream {
    /** The vehicle class picked (empty: none). */
    public final OrderValue<java.util.Optional<app.booking.pricing.ServiceKey>> vehicle = new OrderValue<>();
    /** The payment methods picked for the order. */
    public final OrderValue<java.util.List<app.order.PaymentMethodHolder>> options = new OrderValue<>();
    /** The extra services picked for the order. */
    public final OrderValue<java.util.List<?>> extras = new OrderValue<>();

    /** Emits the region info (a RegionInfoContainer) each time it changes. */
    public final Observable stateObservable;
    public final RouteModel route;
    public final OrderPricing pricing;
    /** The route's points as entries, kept in step with {@link #route}. */
    public final WaypointList orderManager;

    public OrderStream(Observable stateObservable, RouteModel route, OrderPricing pricing) {
        this.stateObservable = stateObservable;
        this.route = route;
        this.pricing = pricing;
        this.orderManager = new WaypointList(route);
    }
}
