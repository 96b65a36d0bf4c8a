package app.booking.options;

import app.model.Payable;

/** One bonus entry of the booking options list: the bonus and whether it is the chosen one. */
public final class BonusOption {

    public Payable payable;
    public boolean selected;
}
