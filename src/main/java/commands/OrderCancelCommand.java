package commands;

import presentation.Command;

/** A command to the order cancellation screen: a OrderCancelCommandType and its payload. */
public final class OrderCancelCommand extends Command {

    public OrderCancelCommand(OrderCancelCommandType type, Object payload) {
        super(type, payload);
    }
}
