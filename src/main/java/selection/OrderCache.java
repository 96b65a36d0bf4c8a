package selection;

/** The order screen's cache: the source of the service class selections (a cards.ServiceSelectionSource). */
public final class OrderCache {
    public final Object source;

    public OrderCache(Object source) {
        this.source = source;
    }
}
