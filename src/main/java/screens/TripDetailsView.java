package screens;

import android.app.Activity;

import widgets.PassengerViewModel;

/**
 * The details part of the active-trip screen: the route and the fare of the order, looked up by id in the activity's layout.
 */
public final class TripDetailsView extends PassengerViewModel {

    public TripDetailsView(Activity activity, int id) {
        super(activity, id);
    }
}
