package app.order2;

import app.route.RouteModel;

import io.reactivex.rxjava3.core.Observable;

import waypoints.WaypointList;

/**
 * The order being put together on the route screen: its route, its price, and the stream of
 * region info that the route's points fall in.
 */
public final class OrderStream {
    /** Emits the region info (a RegionInfoContainer) each time it changes. */
    public final Observable stateObservable;
    public final RouteModel route;
    public final OrderPricing pricing;
    /** The route's points as entries, kept in step with {@link #route}. */
    public final WaypointList orderManager;
    /** The route's places as the waypoint screens edit them, pickup first. */
    public final app.route.WaypointList waypoints = new app.route.WaypointList();
    /** The name of the person to pick up, when it is not the passenger; empty when none is set. */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<java.util.Optional<String>> contactName =
            io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(java.util.Optional.empty());
    /** The states the order flow is in (set by the flow as it goes). */
    public final app.states.OrderStates state = new app.states.OrderStates();
    /** The stages of the route (set when the route service gives them). */
    public final app.route.RouteStages routeStages = new app.route.RouteStages();

    public OrderStream(Observable stateObservable, RouteModel route, OrderPricing pricing) {
        this.stateObservable = stateObservable;
        this.route = route;
        this.pricing = pricing;
        this.orderManager = new WaypointList(route);
    }
}
