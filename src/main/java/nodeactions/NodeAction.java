package nodeactions;

import io.reactivex.rxjava3.functions.Action;

import stream.StreamNode;

/**
 * Sets the state of a pipeline node when its stream completes; kind picks the state.
 */
public final class NodeAction implements Action {
    public final StreamNode node;
    public final int kind;

    public NodeAction(StreamNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
                // Nothing to check: the node's state is cleared.
                node.setState(null);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
