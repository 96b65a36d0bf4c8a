package app.transactions;

/**
 * Commands that the transactions screen's presenter sends to its view: the transactions (a
 * {@link TransactionsState}) and the loading progress.
 */
public enum TransactionsCommand {
    SHOW_TRANSACTIONS,
    SHOW_PROGRESS,
}
