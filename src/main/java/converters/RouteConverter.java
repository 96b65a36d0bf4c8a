package converters;

import entities.RouteInfo;

import model.Route;
import model.Vehicle;

/** Makes the route that the detail screen draws from an order's route and vehicle. */
public final class RouteConverter {
    private RouteConverter() {
    }

    /** The route with the vehicle's position as the point reached; null without a route. */
    public static RouteInfo toRouteInfo(Route route, Vehicle vehicle) {
        if (route == null) {
            return null;
        }
        return new RouteInfo(route, vehicle != null ? vehicle.position : null);
    }
}
