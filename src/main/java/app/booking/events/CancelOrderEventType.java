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
    SEND_SUPPORT_EMAIL;

    /**
     * The case for an event of the screen's binding (an events.OrderCancellationCommand), read by its
     * name: its close leaves the screen (EXIT) and its handling of a failed cancellation (the failure
     * dialog's OK) writes to support; null for one without a case here.
     */
    public static CancelOrderEventType of(String name) {
        switch (name) {
            case "CLOSE":
                return EXIT;
            case "HANDLE_ORDER_CANCELLATION":
                return SEND_SUPPORT_EMAIL;
            default:
                for (CancelOrderEventType type : values()) {
                    if (type.name().equals(name)) {
                        return type;
                    }
                }
                return null;
        }
    }
}
