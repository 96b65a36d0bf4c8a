package actions;

/** The user's actions on the trip details screen. */
public enum ScreenAction {
    EXIT,
    CALL_TO_COMPANY,
    MESSAGE_DRIVER,
    DELETE_ORDER,
    HANDLE_ORDER_CANCELLATION
}
