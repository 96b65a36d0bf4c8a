package presentation;

import core.Action;

/**
 * A command from a presenter to its view: what to do and the data to do it with.
 */
public class ViewCommand extends events.ScreenEvent {

    public ViewCommand(Enum what, Object data) {
        super(what, data);
    }
}
