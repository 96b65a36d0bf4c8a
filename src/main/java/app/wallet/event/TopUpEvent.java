package app.wallet.event;

import dependencies.Event;

/**
 * A user action on the wallet top-up screen: its kind and payload.
 */
public class TopUpEvent extends Event {
    public TopUpEvent(TopUpEventKind kind, Object payload) {
        super(kind, payload);
    }

    /** An event of the top-up screen whose kind is another enum with the same order (actions.TopUpAction). */
    protected TopUpEvent(Enum<?> kind, Object payload) {
        super(kind, payload);
    }
}
