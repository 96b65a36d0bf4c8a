package app.order;

/** Whether a transaction takes money from the account (debit) or brings it in (credit). */
public enum TransactionDirection {
    DEBIT,
    CREDIT
}
