package routing;

import android.view.View;
import android.widget.TextView;

import recycler.RecyclerViewHolder;

/** Finds the views of the directions rows: the title's text view, and a step row's holder. */
public final class DirectionsBindings {
    public final int titleViewId;

    public DirectionsBindings(int titleViewId) {
        this.titleViewId = titleViewId;
    }

    public TitleBinding bindTitle(View itemView) {
        View found = itemView.findViewById(titleViewId);
        return new TitleBinding(found instanceof TextView ? (TextView) found : null);
    }

    public RecyclerViewHolder createStepHolder(View itemView) {
        return new RecyclerViewHolder(itemView) {
        };
    }
}
