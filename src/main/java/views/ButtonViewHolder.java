package views;

import android.view.View;

/** A tappable text element of a row. */
public class ButtonViewHolder extends widgets.ButtonViewHolder {

    public ButtonViewHolder(View root, int id) {
        super(root, id);
    }
}
