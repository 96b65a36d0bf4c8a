package app.screens;

import presentation.Command;

/** A command to the order screen: a {@link OrderCommand} and its payload. */
public final class OrderMessage extends Command {

    public OrderMessage(OrderCommand type, Object payload) {
        super(type, payload);
    }
}
