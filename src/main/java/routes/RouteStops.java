package routes;

import model.Stop;

import entities.RouteInfo;

import model.Route;

/** The stops of an order's route. */
public final class RouteStops {
    private RouteStops() {
    }

    /**
     * The stop the order ends at: the last stop of the route that was driven (routeEnd's), when it
     * has one, else the planned route's last; null for none.
     */
    public static Stop finalStop(Route route, RouteInfo routeEnd) {
        if (routeEnd != null && routeEnd.route != null && routeEnd.route.lastStop != null) {
            return (Stop) routeEnd.route.lastStop;
        }
        return (Stop) route.lastStop;
    }
}
