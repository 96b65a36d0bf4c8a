package domain;

/** The limits that the session sets on an order: how many points its route may have (the pickup counted); 0 or less for none. */
public final class StateHolder {
    public int maxWaypoints;
}
