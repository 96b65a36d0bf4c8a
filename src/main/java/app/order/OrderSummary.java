package app.order;

/** An order's summary: the three values of the stored order it is made from (app.order.OrderRecord). */
public final class OrderSummary {
    public Object first;
    public Object second;
    public Object third;
}
