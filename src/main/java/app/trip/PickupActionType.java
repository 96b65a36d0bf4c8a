package app.trip;

/** What the pickup-time check is asked to do. */
public enum PickupActionType {
    PICK_NEW_OR_OLD_TIME,
    CANCEL_CONFIRMED,
    EXIT_BACK,
    PICKUP_TIME,
    UPDATE_PRICE
}
