package app.booking.ui;

import presentation.ViewCommand;

/** A command to the coupons screen: a {@link CouponsCommand} and its payload. */
public final class CouponsPresenter extends ViewCommand {

    public CouponsPresenter(CouponsCommand what, Object data) {
        super(what, data);
    }
}
