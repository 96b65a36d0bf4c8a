package lists;

/** A list view of a screen: its rows come from its adapter and can be rebound and redrawn. */
public interface ListContainer {
    /** The source of the list's rows. */
    interface Adapter {
        /** The items changed: every row is bound again. */
        void notifyChanged();
    }

    Adapter getAdapter();

    /** Redraws the list. */
    void refresh();

    /** Shows the first items that were loaded; complete when there are no more. */
    void add(java.util.List<?> items, boolean complete);

    /** Shows more items after the ones shown; complete when there are no more. */
    void append(java.util.List<?> items, boolean complete);

    /** Shows the items again after a change; complete when there are no more. */
    void updateList(java.util.List<?> items, boolean complete);
}
