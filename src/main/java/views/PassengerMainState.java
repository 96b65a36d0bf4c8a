package views;

import android.app.Activity;

import widgets.ItemViewHolder;

/** The message of the main screen shown for a while after a back press (its layout, by id). */
public class PassengerMainState extends ItemViewHolder {
    public PassengerMainState(Activity activity, int id) {
        super(activity, id);
    }
}
