package listview;

/**
 * A list view whose rows come from an adapter: its rows can be redrawn after their items changed.
 */
public interface ListContainer {
    /** Redraws what the adapter gives. */
    interface Adapter {
        void refresh();
    }

    /** The list's adapter. */
    Adapter adapter();

    /** Tells the list that its items changed. */
    void onItemsChanged();
}
