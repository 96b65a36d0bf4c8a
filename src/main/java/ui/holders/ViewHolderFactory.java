/*
 * Callback that builds a RecyclerViewHolder inside the given root ViewGroup.
 */
package ui.holders;

import recycler.RecyclerViewHolder;

import android.view.ViewGroup;

public interface ViewHolderFactory {
    RecyclerViewHolder createViewHolder(ViewGroup root);
}
