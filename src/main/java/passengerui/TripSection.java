package passengerui;

import android.app.Activity;

import widgets.ItemViewHolder;

/**
 * The trip section of the trip info screen: a text line with its visibility.
 */
public class TripSection extends ItemViewHolder {

    public TripSection(Activity activity, int id) {
        super(activity, id);
    }
}
