package app.passenger.ui;

import android.app.Activity;

import widgets.ItemViewHolder;

/**
 * The text of a screen that shows a price, looked up by id in the activity's layout.
 */
public class PriceView extends ItemViewHolder {

    public PriceView(Activity activity, int id) {
        super(activity, id);
    }
}
