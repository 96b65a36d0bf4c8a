package app.order;

/** The order settings of the region that the route is in: how many points a route may have (the pickup counted); 0 or less when the region sets no limit. */
public final class StateHolder {
    public int maxStops;

    public StateHolder(int maxStops) {
        this.maxStops = maxStops;
    }
}
