/*
 * Item holder that hides its TextView with INVISIBLE, so the view keeps its space in the layout
 * while hidden.
 */
package app.passenger.ui;

import android.view.View;
import android.widget.TextView;

import widgets.ItemViewHolder;

public final class VisibilityTextView extends ItemViewHolder {

	@Override
	public void setVisible(boolean visible) {
		((TextView) view).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public VisibilityTextView(View view, int id) {
		super(view, id);
	}
}
