package transactions;

/** Which of a card's transactions the history shows: all, top-ups, payments or fines. */
public enum TransactionFilter {
    ANY,
    TOP_UP,
    PAYMENT,
    FINE
}
