package routing;

import java.util.ArrayList;

/** The estimate of a trip's route: the routes to draw and the offset of the arrival time (ms). */
public final class RouteEstimate {
    public final Long etaOffset;
    private final ArrayList routes;

    public RouteEstimate(Long etaOffset, ArrayList routes) {
        this.etaOffset = etaOffset;
        this.routes = routes;
    }

    /** The routes of the estimate, in the order they are drawn. */
    public ArrayList getRoutes() {
        return routes;
    }
}
