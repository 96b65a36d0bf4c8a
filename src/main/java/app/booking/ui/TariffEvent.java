/*
 * Wraps an enum command and its payload by passing both to ViewCommand.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class TariffEvent extends ViewCommand {

    public TariffEvent(Enum what, Object data) {
        super(what, data);
    }
}
