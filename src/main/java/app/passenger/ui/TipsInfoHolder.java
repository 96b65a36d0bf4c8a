package app.passenger.ui;

import android.view.ViewGroup;

import widgets.PassengerViewModel;

/** The trip sheet's container for the tips offered for the trip, shown or hidden as a whole. */
public class TipsInfoHolder extends PassengerViewModel {

    public TipsInfoHolder(ViewGroup container) {
        super(container);
    }
}
