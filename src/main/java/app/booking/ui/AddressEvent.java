/*
 * Pairs an enum command value with its data object by passing both to ViewCommand.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class AddressEvent extends ViewCommand {

    public AddressEvent(Enum what, Object data) {
        super(what, data);
    }
}
