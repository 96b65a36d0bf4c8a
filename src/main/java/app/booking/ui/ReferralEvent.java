/*
 * Wraps an enum command and its payload into a ViewCommand for referrals.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class ReferralEvent extends ViewCommand {

    public ReferralEvent(Enum what, Object data) {
        super(what, data);
    }
}
