package app.passenger.ui;

import android.view.View;

/**
 * A text element of a row whose label view scrolls its text while selected (kind 3: the payment
 * row's method label).
 */
public final class SelectableLabel extends views.ItemViewHolder {
    /** The label view, the one the element shows its text in. */
    public final View label;

    public SelectableLabel(View root, int id, int kind, boolean selected) {
        super(root, id, kind);
        label = view;
        label.setSelected(selected);
    }
}
