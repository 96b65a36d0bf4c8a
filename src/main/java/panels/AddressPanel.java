package panels;

import android.app.Activity;

import widgets.PassengerViewModel;

/** The main screen's panel with the pickup and destination addresses, shown or hidden as a whole. */
public class AddressPanel extends PassengerViewModel {
    public AddressPanel(Activity activity, int id) {
        super(activity, id);
    }
}
