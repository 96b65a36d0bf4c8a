package command;

import app.booking.ui.MenuEventSet;
import presentation.ViewCommand;

/**
 * A command to the side menu: a MenuEventSet and its data.
 */
public final class MenuEventSetPayload extends ViewCommand {

    public MenuEventSetPayload(MenuEventSet what, Object data) {
        super(what, data);
    }
}
