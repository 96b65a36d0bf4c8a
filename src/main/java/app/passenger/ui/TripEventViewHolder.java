package app.passenger.ui;

import app.trip.TripEventView;
import app.util.LazyValue;

/**
 * A trip event row: its title and two lines of text; each text view is looked up on first use.
 */
public final class TripEventViewHolder implements TripEventView {
    public final LazyValue titleView;
    public final LazyValue firstLineView;
    public final LazyValue secondLineView;

    public TripEventViewHolder(LazyValue titleView, LazyValue firstLineView, LazyValue secondLineView) {
        this.titleView = titleView;
        this.firstLineView = firstLineView;
        this.secondLineView = secondLineView;
    }
}
