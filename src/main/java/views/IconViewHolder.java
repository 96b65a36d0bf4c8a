package views;

import android.app.Activity;

/** An icon of a screen, looked up by id in the activity's layout, shown or hidden. */
public class IconViewHolder extends widgets.ItemViewHolder implements widgets.IconWidget {

    public IconViewHolder(Activity activity, int id) {
        super(activity, id);
    }
}
