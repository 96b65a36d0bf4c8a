package controls;

import android.app.Activity;

import widgets.ButtonViewHolder;

/**
 * A button of a screen's bottom panel, looked up by id in the activity's layout.
 */
public class PanelView extends ButtonViewHolder {

    public PanelView(Activity activity, int id) {
        super(activity, id);
    }
}
