package events;

/** The user's actions on the order cancellation screen and its dialogs. */
public enum OrderCancellationCommand {
    EXIT,
    CANCEL_ORDER_WITH_REASON,
    CANCEL_ORDER_WITH_TEXT,
    CONFIRM_FEE,
    DECLINE_FEE,
    CONFIRM_CANCELLATION,
    CHANGE_PICKUP,
    CHANGE_TIME,
    CLOSE,
    HANDLE_ORDER_CANCELLATION,
}
