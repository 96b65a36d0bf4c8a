package panels;

import android.app.Activity;

import widgets.PassengerViewModel;

/** The main screen's panel with the address search, shown or hidden as a whole. */
public class SearchPanel extends PassengerViewModel {
    public SearchPanel(Activity activity, int id) {
        super(activity, id);
    }
}
