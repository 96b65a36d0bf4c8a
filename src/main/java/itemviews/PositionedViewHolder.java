package itemviews;

import android.view.View;

import recycler.RecyclerViewHolder;

/** A list row that keeps its view type and lays itself out in the direction it is given. */
public class PositionedViewHolder extends RecyclerViewHolder {
    public final int viewType;

    public PositionedViewHolder(View itemView, int viewType, int layoutDirection) {
        super(itemView);
        this.viewType = viewType;
        // Right-to-left parents get right-to-left rows.
        itemView.setLayoutDirection(layoutDirection);
    }
}
