package transactions;

/** Which of a card's transactions the history shows: all, top-ups, payments or fines. */
public enum TransactionFilter {
    ANY,
    TOP_UP,
    PAYMENT,
    FINE;

    /** Whether a transaction of the kind passes this filter. */
    public boolean accepts(TransactionFilter kind) {
        return this == ANY || this == kind;
    }
}
