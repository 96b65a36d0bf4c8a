package events;

import presentation.ViewCommand;

/**
 * A command to an order screen: an OrderEventKind and its data.
 */
public final class OrderPayload extends ViewCommand {

    public OrderPayload(OrderEventKind what, Object data) {
        super(what, data);
    }
}
