package app.booking.ui;

import presentation.ViewCommand;

/** A command of a booking screen's presenter to its view: the command and its payload. */
public final class ScreenCommand extends ViewCommand {

    public ScreenCommand(Enum what, Object data) {
        super(what, data);
    }
}
