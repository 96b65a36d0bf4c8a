package passengerui;

import android.app.Activity;

import widgets.ItemViewHolder;

/**
 * The rating section of the trip info screen: a text line with its visibility.
 */
public class RatingSection extends ItemViewHolder {

    public RatingSection(Activity activity, int id) {
        super(activity, id);
    }
}
