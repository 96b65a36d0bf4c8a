package consumers;

import io.reactivex.rxjava3.functions.Consumer;

import stream.StreamNode;

/** Runs after a node's request succeeded: kind 23 marks the node's timestamps as loaded. */
public final class SuccessConsumer implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public SuccessConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 23 -> ((StreamNode) owner).setState("STATE_TIMESTAMPS_OK");
            default -> throw new IllegalStateException("SuccessConsumer kind " + kind);
        }
    }
}
