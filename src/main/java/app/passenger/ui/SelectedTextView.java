/*
 * Item holder that marks its TextView as selected whenever text is set, after the base class has
 * applied the text.
 */
package app.passenger.ui;

import android.app.Activity;
import android.widget.TextView;

import widgets.ItemViewHolder;

public final class SelectedTextView extends ItemViewHolder {

	@Override
	public void setText(String text) {
		super.setText(text);

		TextView textView = (TextView) view;
		textView.setSelected(true);
	}

	@Override
	public void setValue(Object value) {
		// Values that are not strings throw ClassCastException.
		setText((String) value);
	}

	public SelectedTextView(Activity activity, int id) {
		super(activity, id);
	}
}
