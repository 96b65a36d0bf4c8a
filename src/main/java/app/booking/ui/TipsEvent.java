/*
 * Wraps an enum command and its data object in a ViewCommand for tips.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class TipsEvent extends ViewCommand {

    public TipsEvent(Enum what, Object data) {
        super(what, data);
    }
}
