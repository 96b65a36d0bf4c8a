package views;

import android.app.Activity;

/** A plain tappable element of a screen (such as the sign-up button), found by id. */
public class BasicViewHolder extends widgets.ButtonViewHolder {

    public BasicViewHolder(Activity activity, int id) {
        super(activity, id);
    }
}
