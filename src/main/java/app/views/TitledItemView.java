package app.views;

import android.view.View;

import app.binder.BindTarget;

import widgets.ItemViewHolder;

/** The row of a titled item: its title and the line under it, child views of the row. */
public final class TitledItemView implements BindTarget {
    public final ItemViewHolder titleHolder;
    public final ItemViewHolder subtitleHolder;

    public TitledItemView(View row, int titleId, int subtitleId) {
        this.titleHolder = new ItemViewHolder(row, titleId);
        this.subtitleHolder = new ItemViewHolder(row, subtitleId);
    }
}
