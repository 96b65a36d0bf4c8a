package orderflow;

import app.core2.TagLogger;

import io.reactivex.rxjava3.core.Single;

import logging.ErrorLogger;

import stream.StreamNode;

/**
 * The state of creating an order: the state name the order screen shows (the node's state,
 * STATE_CREATE_ORDER_...), whether a create runs or has succeeded, the order being created, and the
 * service that cancels it. The order's create stream (app.order2.OrderStateStream) is one.
 */
public abstract class OrderFlowState extends StreamNode {
    /** The service that creates and cancels the order; set by the stream that creates it. */
    public OrderCancelService orderService;
    /** Logs the errors of the create and cancel calls to the node's logger. */
    public final ErrorLogger logger = (message, error) -> ((TagLogger) errorLogger).error(message, error);
    public boolean creating;
    public boolean orderCreated;
    /** The create call that is running (cached for its later subscribers), null once the call ends. */
    public Single pendingOrder;

    /** kind: the number the node's creator gives it. */
    public OrderFlowState(int kind) {
        super(kind);
    }
}
