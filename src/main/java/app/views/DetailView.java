package app.views;

import android.app.Activity;

/**
 * A detail part of a screen: a view of the activity's layout, looked up by id, shown or hidden as
 * a whole.
 */
public class DetailView extends widgets.PassengerViewModel {

    public DetailView(Activity activity, int id) {
        super(activity, id);
    }
}
