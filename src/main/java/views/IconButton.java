package views;

import android.view.View;

/** A tappable icon of a row. */
public class IconButton extends widgets.IconButton {

    public IconButton(View root, int id) {
        super(root, id);
    }
}
