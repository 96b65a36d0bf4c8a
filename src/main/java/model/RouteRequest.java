package model;

import java.util.List;

/** A request for the route through places, leaving at a time. */
public final class RouteRequest {
    /** When the trip leaves, in milliseconds. */
    public Long departureTime;
    public TrafficModel trafficModel;
    /** The places of the route, in order. */
    public List<? extends Place> places;
}
