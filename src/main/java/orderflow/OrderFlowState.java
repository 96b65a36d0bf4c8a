package orderflow;

import logging.ErrorLogger;

/**
 * The state of creating an order: the state name the order screen shows, whether a create runs
 * or has succeeded, the order being created, and the service that cancels it.
 */
public class OrderFlowState {
    public final OrderCancelService orderService;
    public final ErrorLogger logger;
    /** The state name last set (STATE_CREATE_ORDER_...), null when cleared. */
    public String state;
    public boolean creating;
    public boolean orderCreated;
    /** The order whose create call is running, null once the call ends. */
    public Object pendingOrder;

    public OrderFlowState(OrderCancelService orderService, ErrorLogger logger) {
        this.orderService = orderService;
        this.logger = logger;
    }

    public void setState(String state) {
        this.state = state;
    }
}
