package commands;

import presentation.Command;

/** A command to the pickup time screen: a BookingTimeCommandType and its payload. */
public final class BookingTimeCommand extends Command {

    public BookingTimeCommand(BookingTimeCommandType type, Object payload) {
        super(type, payload);
    }
}
