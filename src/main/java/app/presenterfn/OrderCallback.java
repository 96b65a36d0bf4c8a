package app.presenterfn;

import app.listeners.OrderListener;

import java.util.List;
import java.util.function.Consumer;

/**
 * Hands a screen's answer to an order, by kind: 0 the items the order's items screen gives back
 * go to the order's listener.
 */
public final class OrderCallback implements Consumer<Object> {
    public final OrderListener listener;
    public final int kind;

    public OrderCallback(OrderListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                listener.onItemsChanged((List) value);
                return;
            default:
                throw new IllegalStateException("No order callback of kind " + kind);
        }
    }
}
