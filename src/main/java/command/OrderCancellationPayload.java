package command;

import app.booking.ui.OrderCancellationCommand;
import presentation.ViewCommand;

/**
 * A command to the order cancellation screen: an OrderCancellationCommand and its data.
 */
public final class OrderCancellationPayload extends ViewCommand {

    public OrderCancellationPayload(OrderCancellationCommand what, Object data) {
        super(what, data);
    }
}
