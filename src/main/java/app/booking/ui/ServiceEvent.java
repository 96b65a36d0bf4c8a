/*
 * Wraps an enum command and its payload by handing both to ViewCommand.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class ServiceEvent extends ViewCommand {

    public ServiceEvent(Enum what, Object data) {
        super(what, data);
    }
}
