package transactions;

/** One wallet transaction as its details screen shows it. */
public final class Transaction {
    /** What the transaction was (a top-up, a trip payment ...). */
    public final String title;
    /** The amount, formatted with its currency. */
    public final String amount;
    /** When it happened, in milliseconds. */
    public final long time;
    /** The note the transaction came with; may be null. */
    public final String comment;

    public Transaction(String title, String amount, long time, String comment) {
        this.title = title;
        this.amount = amount;
        this.time = time;
        this.comment = comment;
    }
}
