package app.history;

/** How a wallet history entry is shown: an authorization hold, a payment, a top-up or a fine. */
public enum TransactionKind {
    AUTHORIZATION,
    PAYMENT,
    TOP_UP,
    FINE
}
