package transactions;

/** A row of the transactions list: the transaction it shows, opened when the row is clicked. */
public final class TransactionRecord {
    public final Object value;

    public TransactionRecord(Object value) {
        this.value = value;
    }
}
