/*
 * Wraps an enum command and its data as a ViewCommand, passed unchanged.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class BonusEvent extends ViewCommand {

    public BonusEvent(Enum what, Object data) {
        super(what, data);
    }
}
