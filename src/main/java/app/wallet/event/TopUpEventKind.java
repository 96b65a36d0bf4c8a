package app.wallet.event;

/**
 * The user's actions on the wallet top-up screen; the presenter tells them apart by ordinal.
 */
public enum TopUpEventKind {
    /** The screen is closed. */
    EXIT,
    /** The card or gateway account is to be chosen again. */
    CHANGE_PAYMENT_METHOD,
    /** The amount was edited (payload: the amount in minor units, a Long). */
    AMOUNT_CHANGED,
    /** Continue was pressed with the entered amount. */
    CONTINUE,
    /** A link in the screen's text was opened (payload: its address). */
    OPEN_LINK
}
