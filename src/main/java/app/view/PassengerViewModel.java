package app.view;

import android.app.Activity;
import android.view.View;

import widgets.ItemViewHolder;

/** A part of a screen: a view of the activity's layout, looked up by id, that can be shown or hidden. */
public class PassengerViewModel extends ItemViewHolder {
    public PassengerViewModel(Activity activity, int id) {
        super(activity, id);
    }

    public PassengerViewModel(View root, int id) {
        super(root, id);
    }
}
