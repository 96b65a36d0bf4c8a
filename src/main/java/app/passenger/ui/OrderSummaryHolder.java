/*
 * Button holder for an order-summary row whose title and detail text are shown in two TextViews
 * found in the activity. Each text setter also hides its view when it is given null.
 */
package app.passenger.ui;

import android.view.View;
import android.widget.TextView;

import widgets.ButtonViewHolder;
import app.ui.binding.TextBinding;

import com.lanviren.taxi.passenger.view.PassengerOrderSummaryActivity;

public final class OrderSummaryHolder extends ButtonViewHolder implements TextBinding {
	public final TextView titleView;
	public final TextView detailView;

	public OrderSummaryHolder(PassengerOrderSummaryActivity passengerOrderSummaryActivity, View view) {
		super(view);
		titleView = (TextView) passengerOrderSummaryActivity.findViewById(2131362492);
		detailView = (TextView) passengerOrderSummaryActivity.findViewById(2131362493);
	}

	@Override
	public void setText(String str) {
		TextView textView = titleView;
		textView.setText(str);
		// Null hides the view with GONE, so it takes no space in the layout. Any non-null text
		// shows it again.
		textView.setVisibility(str != null ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setDetail(String str) {
		TextView textView = detailView;
		textView.setText(str);
		textView.setVisibility(str != null ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setValue(Object value) {
		// setValue only sets the title. The detail changes only through setDetail.
		setText((String) value);
	}
}
