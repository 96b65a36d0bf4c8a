package command;

import app.booking.ui.CouponsCommand;
import presentation.ViewCommand;

/**
 * A command to the coupons screen: a CouponsCommand and its data.
 */
public final class CouponsPayload extends ViewCommand {

    public CouponsPayload(CouponsCommand what, Object data) {
        super(what, data);
    }
}
