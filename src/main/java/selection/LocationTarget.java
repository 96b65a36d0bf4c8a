package selection;

/** What a location on the trip screen is chosen for: the pickup location. */
public enum LocationTarget {
    PICKUP_LOCATION
}
