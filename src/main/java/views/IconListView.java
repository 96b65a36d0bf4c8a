package views;

import adapters.ListAdapter;

/** A view that shows a list's items as a row of icons, redrawn from its adapter. */
public interface IconListView {
    void setListAdapter(ListAdapter listAdapter);

    /** Redraws the icons from the adapter's items. */
    void refreshIcons();
}
