package app.mapping;

import io.reactivex.rxjava3.functions.Function;

/**
 * Reads the order that a message of the session's order streams is about, by kind: 26 an order
 * that the backend changed or removed (the session's orderUpdates and orderRemovals carry the
 * order itself), which the cancel-order screen then compares with its trip.
 */
public final class MessageSender implements Function<Object, Object> {
    public final int kind;

    public MessageSender(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object message) {
        switch (kind) {
            case 26:
                return message;
            default:
                throw new IllegalStateException("No message sender of kind " + kind);
        }
    }
}
