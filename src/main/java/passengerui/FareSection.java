package passengerui;

import android.app.Activity;

import widgets.ItemViewHolder;

/**
 * The fare section of the trip info screen: a text line with its visibility.
 */
public class FareSection extends ItemViewHolder {

    public FareSection(Activity activity, int id) {
        super(activity, id);
    }
}
