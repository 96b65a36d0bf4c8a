package app.actions;

/**
 * The user's actions on the wallet history.
 */
public enum TransactionExitType {
    EXIT,
    SET_FILTER,
    SHOW_TRANSACTION_DETAILS,
    /** The list was scrolled to its end: the next page of the history is wanted. */
    LOAD_MORE
}
