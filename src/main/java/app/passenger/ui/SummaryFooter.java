package app.passenger.ui;

import android.app.Activity;

import com.lanviren.taxi.passenger.R;

import widgets.PassengerViewModel;

/**
 * The footer of the order summary, under its list: shown or hidden as one.
 */
public class SummaryFooter extends PassengerViewModel {

    public SummaryFooter(Activity activity) {
        super(activity, R.id.order_summary_footer);
    }
}
