/*
 * Wraps an enum command and its data object in a ViewCommand for safety.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class SafetyEvent extends ViewCommand {

    public SafetyEvent(Enum what, Object data) {
        super(what, data);
    }
}
