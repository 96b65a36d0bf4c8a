package app.booking.options;

/** One tip entry of the booking options list: a percent value and whether it is the chosen one. */
public final class TipOption {

    public final double percent;
    public final boolean selected;

    public TipOption(double percent, boolean selected) {
        this.percent = percent;
        this.selected = selected;
    }
}
