package order;

/**
 * Holds the latest check state of the order being built (a STATE_... key such as
 * "STATE_CHECK_AVAILABLE_TARIFFS_OK"), or null when no check state applies.
 */
public final class OrderStateStore {
    public String state;

    public void updateState(String state) {
        this.state = state;
    }

    /** The order's values that the nodes read with their own (the first of each pair). */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Object> primaryStream = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    /** The sets of the order's check states, joined with a node's own state sets. */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Object> secondaryStream = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
}
