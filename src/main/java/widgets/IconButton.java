package widgets;

import android.app.Activity;

/**
 * An image button of a screen, looked up by id in the activity's layout: shown or hidden, and
 * reacting to taps.
 */
public class IconButton extends ButtonViewHolder {

    public IconButton(Activity activity, int id) {
        super(activity, id);
    }
}
