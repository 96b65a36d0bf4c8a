package app.controls;

import android.app.Activity;

import widgets.ButtonViewHolder;

/**
 * A control that shows a value (the amount of a top-up) and is tapped to change it; looked up by
 * id in the activity's layout.
 */
public class DisplayControl extends ButtonViewHolder {
    public DisplayControl(Activity activity, int id) {
        super(activity, id);
    }
}
