package events;

/** What the user does on the address search screen. */
public enum AddressEvent {
    EXIT,
    ADDRESS_VALUE_CHANGED,
    SELECT_POINT_ON_MAP,
    SELECT_HINT
}
