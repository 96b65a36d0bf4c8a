package commands;

import presentation.Command;

/** A command to the profile screen: an app.booking.ui.ProfileItemsEvent and its payload. */
public final class ProfileCommand extends Command {

    public ProfileCommand(app.booking.ui.ProfileItemsEvent type, Object payload) {
        super(type, payload);
    }
}
