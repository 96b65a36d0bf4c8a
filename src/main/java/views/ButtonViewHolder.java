package views;

import android.app.Activity;
import android.view.View;

/** A tappable text element of a row. */
public class ButtonViewHolder extends widgets.ButtonViewHolder {

    /** The button {@code id} of the activity's layout. */
    public ButtonViewHolder(Activity activity, int id) {
        super(activity, id);
    }

    public ButtonViewHolder(View root, int id) {
        super(root, id);
    }
}
