/*
 * Wraps an enum command and its payload by handing both to ViewCommand's constructor.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class CardEvent extends ViewCommand {

    public CardEvent(Enum what, Object data) {
        super(what, data);
    }
}
