package transactions;

/** A filter chip of the transactions screen: the kind of transactions it shows, and its title. */
public final class TransactionGroup {
    public final Object value;
    public final String title;

    public TransactionGroup(Object value, String title) {
        this.value = value;
        this.title = title;
    }
}
