package app.passenger.ui;

import android.view.ViewGroup;

import widgets.PassengerViewModel;

/** The trip sheet's container for the driver's information (name, vehicle, rating), shown or hidden as a whole. */
public class DriverInfoHolder extends PassengerViewModel {

    public DriverInfoHolder(ViewGroup container) {
        super(container);
    }
}
