package commands;

import presentation.Command;

/** A command to the options screen: an app.booking.ui.TipsOptionsCommand and its payload. */
public final class OptionsCommand extends Command {

    public OptionsCommand(app.booking.ui.TipsOptionsCommand type, Object payload) {
        super(type, payload);
    }
}
