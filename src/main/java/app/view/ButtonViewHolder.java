package app.view;

import android.app.Activity;
import android.view.View;

/** A tappable view of a screen that also shows a value. */
public class ButtonViewHolder extends widgets.ButtonViewHolder {

    public ButtonViewHolder(Activity activity, int id) {
        super(activity, id);
    }

    public ButtonViewHolder(View view) {
        super(view);
    }
}
