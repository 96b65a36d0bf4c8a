package screens;

import android.app.Activity;

import widgets.PassengerViewModel;

/**
 * The driver's part of the active-trip screen: the driver's name and photo, looked up by id in the activity's layout.
 */
public final class TripDriverView extends PassengerViewModel {

    public TripDriverView(Activity activity, int id) {
        super(activity, id);
    }
}
