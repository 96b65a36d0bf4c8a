package commands;

import presentation.Command;

/** A command to the promotions screen: an app.booking.ui.ItemsEvent and its payload. */
public final class PromoCommand extends Command {

    public PromoCommand(app.booking.ui.ItemsEvent type, Object payload) {
        super(type, payload);
    }
}
