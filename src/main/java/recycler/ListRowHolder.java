package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of a list row whose row view is one widget, kept with the list the row is in. */
public abstract class ListRowHolder<V extends View> extends RecyclerViewHolder {
    public final V row;
    public final RecyclerView list;

    protected ListRowHolder(V row, RecyclerView list) {
        super(row);
        this.row = row;
        this.list = list;
    }
}
