package entities;

import app.domain.ResultItem;

import model.Route;

/** An order's route as the detail screen draws it: the planned route and the point reached (the vehicle's place), if known. */
public final class RouteInfo {
    public final Route route;
    public final ResultItem result;

    public RouteInfo(Route route, ResultItem result) {
        this.route = route;
        this.result = result;
    }
}
