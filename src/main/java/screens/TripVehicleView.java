package screens;

import android.app.Activity;

import widgets.PassengerViewModel;

/**
 * The vehicle's part of the active-trip screen: the car's model, colour and plate, looked up by id in the activity's layout.
 */
public final class TripVehicleView extends PassengerViewModel {

    public TripVehicleView(Activity activity, int id) {
        super(activity, id);
    }
}
