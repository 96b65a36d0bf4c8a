package order;

/** An offer of one service class. */
public final class ServiceOrderItem extends OrderItem {
    public ServiceOrderItem(Category category, String note) {
        super(category, note);
    }
}
