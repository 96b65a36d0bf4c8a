package fallbacks;

import app.util.FeedGroup;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import order2.CreateOrderController;

/**
 * What a stream gives instead of ending with an error; kind 18 (a create-order controller) gives
 * an empty group and then marks the ETA as failed: with no drivers for an instant order when the
 * error is CreateOrderController.SENTINEL_ERROR, failed otherwise.
 */
public final class ErrorFallback implements Function {
    public final Object owner;
    public final int kind;

    public ErrorFallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The request and the input that failed (kind 21: a node's timestamp request and its pickup time). */
    public Object request;
    public Object input;

    public ErrorFallback(Object owner, Object request, Object input, int kind) {
        this(owner, kind);
        this.request = request;
        this.input = input;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21:
                // The timestamps could not be had: none are given and the node's state says so.
                ((stream.StreamNode) owner).setState("STATE_TIMESTAMPS_FAILED");
                return java.util.Optional.empty();
            case 18:
            default: {
                Throwable error = (Throwable) value;
                CreateOrderController controller = (CreateOrderController) owner;
                String state = error == CreateOrderController.SENTINEL_ERROR
                        ? "STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER"
                        : "STATE_ETA_WITH_DRIVERS_FAILED";
                return Observable.just(new FeedGroup(null, null)).doOnComplete(() -> controller.postState(state));
            }
        }
    }
}
