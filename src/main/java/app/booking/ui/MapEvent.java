/*
 * Wraps an enum command and its data into a ViewCommand for map updates.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class MapEvent extends ViewCommand {

    public MapEvent(Enum what, Object data) {
        super(what, data);
    }
}
