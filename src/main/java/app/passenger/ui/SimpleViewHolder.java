/*
 * Plain RecyclerView holder that also serves as a section holder and adds no behaviour of its own.
 */
package app.passenger.ui;

import android.view.View;

import recycler.RecyclerViewHolder;
import section.SectionHolder;

public final class SimpleViewHolder extends RecyclerViewHolder implements SectionHolder {

	public SimpleViewHolder(View view) {
		super(view);
	}
}
