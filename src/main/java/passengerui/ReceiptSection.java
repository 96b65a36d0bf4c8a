package passengerui;

import android.app.Activity;

import widgets.ItemViewHolder;

/**
 * The receipt section of the trip info screen: a text line with its visibility.
 */
public class ReceiptSection extends ItemViewHolder {

    public ReceiptSection(Activity activity, int id) {
        super(activity, id);
    }
}
