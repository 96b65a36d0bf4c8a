package uievents;

/** The user actions on the order's list screen, in the order the presenter switches on them. */
public enum OrderListEventType {
    CLOSE,
    OPEN_FOR_RESULT,
    SELECT_ORDER
}
