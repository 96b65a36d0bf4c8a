package address;

/**
 * The address field of the route screen that an edit belongs to.
 */
public enum AddressField {
    PICKUP,
    DESTINATION
}
