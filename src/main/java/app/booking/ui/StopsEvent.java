/*
 * Wraps an enum command and its data object into a ViewCommand for stops.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class StopsEvent extends ViewCommand {

    public StopsEvent(Enum what, Object data) {
        super(what, data);
    }
}
