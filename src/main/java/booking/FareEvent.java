package booking;

import core.Action;

/**
 * A command for the fare details screen (an app.booking.ui.ServiceScreenCommand) with its data.
 */
public final class FareEvent extends Action {
    public FareEvent(Enum type, Object data) {
        super(type, data);
    }
}
