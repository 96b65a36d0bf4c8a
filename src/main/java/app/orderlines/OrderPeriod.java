package app.orderlines;

/** A labelled span of time of an order (start and end in epoch milliseconds). */
public final class OrderPeriod {

    public final long start;
    public final long end;
    public final String label;

    public OrderPeriod(long start, long end, String label) {
        this.start = start;
        this.end = end;
        this.label = label;
    }
}
