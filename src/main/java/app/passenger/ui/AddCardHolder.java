package app.passenger.ui;

import android.view.ViewGroup;

import widgets.PassengerViewModel;

/** The trip sheet's container for the prompt to add a payment card, shown or hidden as a whole. */
public class AddCardHolder extends PassengerViewModel {

    public AddCardHolder(ViewGroup container) {
        super(container);
    }
}
