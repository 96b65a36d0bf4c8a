package app.trip;

/** What the cancel-order screen is asked to do. */
public enum CancelActionType {
    EXIT,
    CANCEL_ORDER_WITH_CONFIRMED_FEE,
    CALL_TO_COMPANY,
    MAIL_TO_COMPANY
}
