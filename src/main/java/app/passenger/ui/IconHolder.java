package app.passenger.ui;

import android.view.View;

/**
 * An element of a list row drawn with its own background or icon (kind 1: the row's header,
 * kind 0: a status mark); it shows the values it is given as text.
 */
public final class IconHolder extends widgets.ItemViewHolder {

    public IconHolder(View root, int id, int kind) {
        super(root, id, kind);
    }
}
