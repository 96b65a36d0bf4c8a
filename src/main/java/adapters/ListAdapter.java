package adapters;

/** What a list's view is given to show: the adapter that holds the list's items and binds them. */
public final class ListAdapter {
    public final Object adapter;

    public ListAdapter(Object adapter) {
        this.adapter = adapter;
    }
}
