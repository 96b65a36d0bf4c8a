package listeners;

/** Follows a list's scrolling for its owner, which updates once the scrolling has settled. */
public final class ScrollListener {
    /** The list that scrolls. */
    public interface Owner {
        /** The scroll state: 0 idle, 1 dragging, 2 settling. */
        int getState();

        /** Updates the list; animate says whether the change is animated. */
        void update(boolean animate);
    }

    public final Owner owner;

    public ScrollListener(Owner owner) {
        this.owner = owner;
    }
}
