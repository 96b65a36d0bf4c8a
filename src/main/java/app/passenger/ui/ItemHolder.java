package app.passenger.ui;

import android.view.View;

import recycler.RecyclerViewHolder;

/** The holder of a plain settings row: the row view itself, with no child views of its own. */
public final class ItemHolder extends RecyclerViewHolder {
    public ItemHolder(View view) {
        super(view);
    }
}
