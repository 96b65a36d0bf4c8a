package actions;

/**
 * What passes between a top-up screen and its presenter: the view's actions (exit, change the
 * account or the value, continue, set the CVV) and the presenter's commands to the view.
 */
public enum TopUpAction implements app.settings.PropertyKey {
    EXIT,
    CHANGE_PAYMENT_ACCOUNT,
    CHANGE_VALUE,
    CONTINUE,
    SET_CVV,
    /** Shows or hides the progress (payload: a Boolean). */
    SHOW_PROGRESS,
    /** Enables or disables the confirm button (payload: a Boolean). */
    ENABLE_CONFIRM,
    /** Shows what is about to be paid (payload: the payment info). */
    SHOW_PAYMENT_INFO,
    NOTIFY_ERROR_ON_CREATE_WALLET,
    SHOW_ERROR_ON_TOP_UP,
    REQUEST_CARD_CVV,
    /** Opens the GoPay dialog (payload: its URL). */
    SHOW_GOPAY_DIALOG,
    /** Opens the DANA dialog (payload: the wallet's name). */
    SHOW_DANA_DIALOG
}
