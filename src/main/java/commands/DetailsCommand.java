package commands;

import presentation.Command;

/** A command to the pickup details screen: an app.booking.ui.DefaultsEvent and its payload. */
public final class DetailsCommand extends Command {

    public DetailsCommand(app.booking.ui.DefaultsEvent type, Object payload) {
        super(type, payload);
    }
}
