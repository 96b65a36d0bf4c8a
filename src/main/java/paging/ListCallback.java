package paging;

/**
 * Hears what a list's loader gives: the first items, more items after them, and the items again
 * after a change; complete tells whether the list has no more to load.
 */
public interface ListCallback {
    void onItemsLoaded(boolean complete, Object items);

    void onItemsAppended(boolean complete, Object items);

    void onItemsUpdated(boolean complete, Object items);
}
