package command;

import app.booking.ui.OrderScreenCommand;
import presentation.ViewCommand;

/**
 * A command to the order screen: an OrderScreenCommand and its data.
 */
public final class OrderScreenPayload extends ViewCommand {

    public OrderScreenPayload(OrderScreenCommand what, Object data) {
        super(what, data);
    }
}
