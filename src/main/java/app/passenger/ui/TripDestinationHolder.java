package app.passenger.ui;

import android.view.ViewGroup;

import widgets.PassengerViewModel;

/**
 * The trip sheet's container for the trip's destination, shown or hidden as a whole (the trip
 * screen's own; DestinationHolder is the order summary's row).
 */
public class TripDestinationHolder extends PassengerViewModel {

    public TripDestinationHolder(ViewGroup container) {
        super(container);
    }
}
