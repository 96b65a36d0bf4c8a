package passengerui;

import android.app.Activity;

import widgets.ItemViewHolder;

/**
 * The map section of the trip info screen: a text line with its visibility.
 */
public class MapSection extends ItemViewHolder {

    public MapSection(Activity activity, int id) {
        super(activity, id);
    }
}
