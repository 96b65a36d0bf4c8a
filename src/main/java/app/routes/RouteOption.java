package app.routes;

/** One of the route options (stages) the route service offers for the order: the pickup time it stands for. */
public final class RouteOption {
    /** The pickup time of the option (ms). */
    public final long pickupTime;

    public RouteOption(long pickupTime) {
        this.pickupTime = pickupTime;
    }

    @Override
    public String toString() {
        return String.valueOf(pickupTime);
    }
}
