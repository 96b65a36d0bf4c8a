package orders;

/** The order screen's repository, by kind: 26 the one that reads the region through its source. */
public final class OrderRepository {
    /** Where the repository reads from (an app.payment.SourceHolder). */
    public final Object source;
    public final int kind;

    public OrderRepository(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
