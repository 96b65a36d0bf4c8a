package controls;

import android.app.Activity;

import widgets.ButtonViewHolder;

/**
 * A button drawn over a screen's map, looked up by id in the activity's layout.
 */
public class OverlayView extends ButtonViewHolder {

    public OverlayView(Activity activity, int id) {
        super(activity, id);
    }
}
