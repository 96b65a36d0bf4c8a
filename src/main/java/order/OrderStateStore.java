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
}
