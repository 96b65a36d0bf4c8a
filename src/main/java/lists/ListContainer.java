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
}
