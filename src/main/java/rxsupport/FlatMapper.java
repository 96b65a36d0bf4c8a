package rxsupport;

import app.util.FeedGroup;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import model.OrderRequest;

import order2.CreateOrderController;

import orderlist.OrderEstimate;

import java.util.Optional;

/**
 * Maps a request's answer to the stream that follows it. Kind 9 (a create-order controller and
 * its request) turns the created order into the estimate group that the order state reads; with
 * no order created, an instant order ends with CreateOrderController.SENTINEL_ERROR (no drivers
 * for it), a scheduled one with nothing.
 */
public final class FlatMapper implements Function {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public FlatMapper(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 9:
            default: {
                Optional created = (Optional) value;
                OrderRequest request = (OrderRequest) argument;
                if (created.isPresent()) {
                    return Maybe.just(new FeedGroup(new OrderEstimate(created.get()), null));
                }
                return request.scheduled ? Maybe.empty() : Maybe.error(CreateOrderController.SENTINEL_ERROR);
            }
        }
    }
}
