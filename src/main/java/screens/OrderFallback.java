package screens;

import io.reactivex.rxjava3.functions.Function;

/** What an order screen falls back to when loading fails; kind 0: the order as it was before the load. */
public final class OrderFallback implements Function<Throwable, Object> {
    public final Object order;
    public final int kind;

    public OrderFallback(Object order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object apply(Throwable error) {
        switch (kind) {
            case 0:
                return order;
            default:
                throw new IllegalArgumentException("Unknown order fallback kind " + kind);
        }
    }
}
