/*
 * Wraps an enum command and its payload into a ViewCommand for waypoints.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class WaypointEvent extends ViewCommand {

    public WaypointEvent(Enum what, Object data) {
        super(what, data);
    }
}
