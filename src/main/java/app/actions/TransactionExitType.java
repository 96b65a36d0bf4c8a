package app.actions;

/**
 * The user's actions on the wallet history.
 */
public enum TransactionExitType {
    EXIT,
    SET_FILTER,
    SHOW_TRANSACTION_DETAILS
}
