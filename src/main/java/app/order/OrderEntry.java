package app.order;

/** An item of an order as the order's items screen lists it (an {@link OrderItem}). */
public interface OrderEntry {
}
