package commands;

import presentation.Command;

/** A command to the default tip screen: an app.booking.ui.TipsInfoCommand and its payload. */
public final class TipsCommand extends Command {

    public TipsCommand(app.booking.ui.TipsInfoCommand type, Object payload) {
        super(type, payload);
    }
}
