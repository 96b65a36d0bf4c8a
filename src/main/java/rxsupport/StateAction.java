package rxsupport;

import io.reactivex.rxjava3.functions.Action;
import orderflow.OrderFlowState;
import stream.StreamNode;

/**
 * An action that sets a state on its owner; kind picks the owner.
 */
public final class StateAction implements Action {
    private final int kind;
    private final Object owner;
    private final Object value;

    public StateAction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                // The create-order flow's state name
                ((OrderFlowState) owner).setState((String) value);
                break;
            case 14:
                // A state pipeline node's state key
                ((StreamNode) owner).setState((String) value);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
