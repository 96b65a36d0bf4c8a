/*
 * Wraps an enum command and its payload into a ViewCommand for trips.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class TripEvent extends ViewCommand {

    public TripEvent(Enum what, Object data) {
        super(what, data);
    }
}
