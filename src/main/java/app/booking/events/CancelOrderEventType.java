package app.booking.events;

/**
 * What the user does on the cancel-order screen, in the order of CancelOrderPresenter's cases:
 * leave, choose a reason (a model.CancelReason), enter the text of a custom reason, confirm the
 * cancellation fee (cancel without the commission waived), change the pickup instead, open the
 * order (its id), write to support.
 */
public enum CancelOrderEventType {
    EXIT,
    REASON_SELECTED,
    CUSTOM_REASON_ENTERED,
    CONFIRM_FEE,
    CHANGE_PICKUP,
    OPEN_ORDER,
    SEND_SUPPORT_EMAIL
}
