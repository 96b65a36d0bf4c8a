package panels;

import android.app.Activity;

import widgets.PassengerViewModel;

/** The main screen's panel with the order's options and its order button, shown or hidden as a whole. */
public class OrderPanel extends PassengerViewModel {
    public OrderPanel(Activity activity, int id) {
        super(activity, id);
    }
}
