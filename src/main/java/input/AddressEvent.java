package input;

/**
 * What happened in one of the route screen's address fields: its text changed or its focus
 * changed.
 */
public enum AddressEvent {
    PICKUP_VALUE_CHANGED,
    PICKUP_FOCUS_CHANGED,
    DESTINATION_VALUE_CHANGED,
    DESTINATION_FOCUS_CHANGED
}
