package app.orderaction;

/**
 * An action offered on an order, with the data that goes with it (null when none).
 */
public final class OrderAction {
    public final OrderActionType type;
    public final Object data;

    public OrderAction(OrderActionType type, Object data) {
        this.type = type;
        this.data = data;
    }
}
