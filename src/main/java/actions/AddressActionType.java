package actions;

/**
 * What the user does on the address search screen, in the order of AddressPresenter's cases:
 * leave, type, open the map, pick a hint.
 */
public enum AddressActionType {
    EXIT,
    ADDRESS_VALUE_CHANGED,
    SELECT_POINT_ON_MAP,
    SELECT_HINT
}
