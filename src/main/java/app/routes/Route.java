package app.routes;

import app.model.Stop;

import java.util.List;

/**
 * The route of an order: its stops in order, from pickup to destination.
 */
public final class Route {
    public final List<Stop> stops;

    public Route(List<Stop> stops) {
        this.stops = stops;
    }
}
