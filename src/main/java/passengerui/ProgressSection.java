package passengerui;

import android.app.Activity;

import widgets.ItemViewHolder;

/**
 * The progress (status) section of the trip info screen: a text line with its visibility.
 */
public class ProgressSection extends ItemViewHolder {

    public ProgressSection(Activity activity, int id) {
        super(activity, id);
    }
}
