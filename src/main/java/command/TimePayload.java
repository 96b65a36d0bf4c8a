package command;

import app.booking.ui.TimeEvent;
import presentation.ViewCommand;

/**
 * A command to the pickup time picker: a TimeEvent and its data.
 */
public final class TimePayload extends ViewCommand {

    public TimePayload(TimeEvent what, Object data) {
        super(what, data);
    }
}
