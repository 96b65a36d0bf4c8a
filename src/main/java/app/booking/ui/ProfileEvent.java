/*
 * Wraps an enum command and its data object by passing both to ViewCommand.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class ProfileEvent extends ViewCommand {

    public ProfileEvent(Enum what, Object data) {
        super(what, data);
    }
}
