package transactions;

/** One wallet transaction as its details screen shows it. */
public final class Transaction implements app.section.ComparableItem {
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

    /** A transaction is a row of the wallet history's list. */
    @Override
    public Object getType() {
        return Transaction.class;
    }

    @Override
    public boolean hasSameContent(app.section.ComparableItem other) {
        return other instanceof Transaction row && time == row.time && java.util.Objects.equals(title, row.title) && java.util.Objects.equals(amount, row.amount);
    }

    @Override
    public boolean isSameItem(app.section.ComparableItem other) {
        return other instanceof Transaction row && time == row.time && java.util.Objects.equals(title, row.title);
    }
}
