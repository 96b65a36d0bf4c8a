package app.passenger.ui;

import app.trip.TextPairView;
import app.util.LazyValue;

/**
 * A title and subtitle row; each text view is looked up on first use.
 */
public final class TextPairViewHolder implements TextPairView {
    public final LazyValue titleView;
    public final LazyValue subtitleView;

    public TextPairViewHolder(LazyValue titleView, LazyValue subtitleView) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
