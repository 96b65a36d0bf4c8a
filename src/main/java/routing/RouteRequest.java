package routing;

/**
 * Asks for an address to be picked for a point of the route: kind 1 the destination (the last
 * point), kind 2 the point at index (a stop, or a new one at the end).
 */
public final class RouteRequest {
    public final int kind;
    public final int index;

    public RouteRequest(int kind) {
        this(kind, -1);
    }

    public RouteRequest(int kind, int index) {
        this.kind = kind;
        this.index = index;
    }
}
