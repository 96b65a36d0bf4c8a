/*
 * Callback that builds a RecyclerViewHolder for a parent view and item position.
 */
package ui.holders;

import recycler.RecyclerViewHolder;

import android.view.ViewGroup;

public interface PositionedViewHolderFactory {
    RecyclerViewHolder createViewHolder(ViewGroup parent, int position);
}
