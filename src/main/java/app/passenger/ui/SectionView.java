package app.passenger.ui;

import android.app.Activity;

import widgets.PassengerViewModel;

/**
 * A section of a screen (like the product options), looked up by id in the activity's layout.
 */
public class SectionView extends PassengerViewModel {

    public SectionView(Activity activity, int id) {
        super(activity, id);
    }
}
