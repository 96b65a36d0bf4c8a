package app.controls;

import android.app.Activity;

import widgets.ButtonViewHolder;

/** A tappable control of a screen panel, looked up by id in the activity's layout. */
public class ControlView extends ButtonViewHolder {
    public ControlView(Activity activity, int id) {
        super(activity, id);
    }
}
