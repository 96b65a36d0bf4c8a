package commands;

/** What a command to the order cancellation screen asks for. */
public enum OrderCancelCommandType {
    SET_PAGE_TITLE,
    SHOW_ITEMS,
    REQUEST_FEE_CONFIRMATION,
    REQUEST_CUSTOM_REASON_TEXT,
    NOTIFY_ORDER_CANCELLED,
    SHOW_ORDER_CANCELLATION_FAILED,
    ENABLE_CONFIRM,
    SHOW_ORDER_CANCELLING_PROGRESS,
    NOTIFY_MANY_CANCELLATIONS,
    SEND_EMAIL,
}
