/*
 * Wraps an enum command and its data object in a ViewCommand for the coupon flow.
 */
package app.booking.ui;

import presentation.ViewCommand;

public final class CouponEvent extends ViewCommand {

    public CouponEvent(Enum what, Object data) {
        super(what, data);
    }
}
