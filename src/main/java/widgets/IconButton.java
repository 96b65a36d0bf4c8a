package widgets;

import android.app.Activity;
import android.view.View;

/**
 * An image button of a screen, looked up by id in the activity's layout: shown or hidden, and
 * reacting to taps.
 */
public class IconButton extends ButtonViewHolder {

    public IconButton(Activity activity, int id) {
        super(activity, id);
    }

    /** The icon button over the child view {@code id} of a row. */
    public IconButton(View root, int id) {
        super(root, id);
    }
}
