/*
 * Wraps an enum command and its payload into a ViewCommand for place screens.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class PlaceEvent extends ViewCommand {

    public PlaceEvent(Enum what, Object data) {
        super(what, data);
    }
}
