package app.order;

/** The backend's answer about one order: its summary and details (each may be absent) and an extra value. */
public class OrderResponse {
    public OrderSummary summary;
    public OrderDetails details;
    public Object extra;
}
