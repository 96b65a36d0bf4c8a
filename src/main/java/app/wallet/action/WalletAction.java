package app.wallet.action;

/**
 * The commands of the wallet top-up screen (the amount entry with its limits, fee, card and the
 * accounts of the code and mobile-money gateways). quatevo.PaymentPresenter switches on their
 * ordinals, so the order is the one its cases follow.
 */
public enum WalletAction {
    SHOW_CARD,
    HIDE_CARD,
    SET_TOP_UP_TYPE,
    SET_CURRENCY,
    SHOW_BACK_AS_CROSS,
    SHOW_BALANCE,
    SHOW_ERROR_MINIMAL_VALUE,
    /** Clears the amount's error message after three seconds. */
    HIDE_ERROR_LATER,
    SHOW_ERROR_TOP_UP_LIMIT,
    SHOW_FEE,
    ENABLE_CONTINUE,
    SHOW_PIX_ACCOUNT,
    SHOW_FLOCASH_ACCOUNT,
    SHOW_FAWRY_ACCOUNT,
    /** Payload: whether the top-up is in progress (the loading overlay shows). */
    SHOW_PROGRESS,
    /** Asks for the card's CVV in a dialog. */
    REQUEST_CVV,
    SET_CONTINUE_BUTTON_TEXT
}
