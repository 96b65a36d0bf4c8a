package app.passenger.ui;

import android.view.View;

import kotlin.Lazy;
import terms.TermsView;

/** A terms row: its value text and its marker, each made when first asked for. */
public final class TermsItemHolder extends TermsView {
    public final Lazy<Object> valueView;
    public final Lazy<Object> indicatorView;

    public TermsItemHolder(View itemView, Lazy<Object> valueView, Lazy<Object> indicatorView) {
        super(itemView);
        this.valueView = valueView;
        this.indicatorView = indicatorView;
    }
}
