package state;

/** Whether a collapsible view is collapsed now. */
public final class CollapsedState {
    public boolean collapsed;

    public CollapsedState(boolean collapsed) {
        this.collapsed = collapsed;
    }
}
