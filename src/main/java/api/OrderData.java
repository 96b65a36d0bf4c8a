package api;

/** The data of an order as a list row carries it: the order's id. */
public final class OrderData {
    public final Long id;

    public OrderData(Long id) {
        this.id = id;
    }
}
