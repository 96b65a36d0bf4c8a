package app.booking.ui;

import presentation.ViewCommand;

/** A command to the driver bonus screen: a {@link BonusCommand} and its payload. */
public final class BonusPresenter extends ViewCommand {

    public BonusPresenter(BonusCommand what, Object data) {
        super(what, data);
    }
}
