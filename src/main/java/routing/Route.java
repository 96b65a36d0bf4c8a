package routing;

/** A route between points as the directions service found it. */
public final class Route {
    public final Object raw;

    public Route(Object raw) {
        this.raw = raw;
    }
}
