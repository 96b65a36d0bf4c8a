package routing;

import android.view.View;

import recycler.RecyclerViewHolder;

/** The row that shows the title of a route's directions. */
public final class TitleViewHolder extends RecyclerViewHolder {
    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
