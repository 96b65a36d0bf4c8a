package ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * How a list builds its rows: the row layout, the row's view type, and the creator that makes the
 * row holder from the inflated row view.
 */
public class ViewHolderConfig {
    public final int layoutId;
    public final int viewType;
    /** Makes the row holder (a RecyclerView.ViewHolder) from the inflated row view. */
    public final Function1<? super View, ?> creator;

    public ViewHolderConfig(int layoutId, int viewType, Function1<? super View, ?> creator) {
        this.layoutId = layoutId;
        this.viewType = viewType;
        this.creator = creator;
    }

    /** Inflates the row layout into the parent (not attached) and makes its holder. */
    public RecyclerView.ViewHolder createHolder(ViewGroup parent) {
        View row = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return (RecyclerView.ViewHolder) creator.invoke(row);
    }
}
