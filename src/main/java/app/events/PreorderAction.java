package app.events;

/**
 * What the user does on the preorder-created screen: close it, or add the preorder to the
 * calendar (the payload is the pickup location text).
 */
public enum PreorderAction {
    EXIT,
    ADD_TO_CALENDAR,
}
