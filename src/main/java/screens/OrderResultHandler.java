package screens;

import java.util.List;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/** Takes what an order screen's loader gave, by kind: 1 the order loaded (none when the list is empty). */
public final class OrderResultHandler implements Function<Object, MaybeSource<Object>> {
    public final OrderScreen screen;
    public final int kind;

    public OrderResultHandler(OrderScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object result) {
        switch (kind) {
            case 1:
                List<?> orders = (List<?>) result;
                return orders.isEmpty() ? Maybe.empty() : Maybe.just(orders.get(0));
            default:
                throw new IllegalStateException("OrderResultHandler kind " + kind);
        }
    }
}
