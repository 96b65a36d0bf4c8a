package location;

/** The address field of the order screen that the passenger edits. */
public enum LocationField {
    PICKUP_LOCATION
}
