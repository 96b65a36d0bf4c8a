/*
 * Button holder for the destination row of the order summary. Text goes to a TextView found in the
 * activity, not in the held view. Visibility changes are also passed to the activity's route
 * actions for SET_DESTINATION.
 */
package app.passenger.ui;

import android.view.View;
import android.widget.TextView;

import widgets.ButtonViewHolder;

import com.lanviren.taxi.passenger.view.PassengerOrderSummaryActivity;

public final class DestinationHolder extends ButtonViewHolder {
	public final PassengerOrderSummaryActivity activity;
	public final TextView destinationView;

	public DestinationHolder(PassengerOrderSummaryActivity passengerOrderSummaryActivity, View view) {
		super(view);
		activity = passengerOrderSummaryActivity;
		// Looked up once here, so the activity's layout must already be set when this holder is
		// constructed.
		destinationView = (TextView) passengerOrderSummaryActivity.findViewById(2131362499);
	}

	@Override
	public void setText(String str) {
		destinationView.setText(str);
	}

	@Override
	public void setValue(Object value) {
		// Values must be strings or null, and anything else throws ClassCastException.
		setText((String) value);
	}

	@Override
	public void setVisible(boolean z) {
		super.setVisible(z);
		activity.routeActions.setActionVisible(RouteAction.SET_DESTINATION, z);
	}
}
