package app.booking.ui;

import presentation.ViewCommand;

/**
 * View command for the active trip screen, carrying a {@link TripScreenCommand} and its payload.
 */
public final class TripScreenEvent extends ViewCommand {

    public TripScreenEvent(TripScreenCommand what, Object data) {
        super(what, data);
    }
}
