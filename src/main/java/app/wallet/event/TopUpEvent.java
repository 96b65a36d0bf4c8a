package app.wallet.event;

import dependencies.Event;

/**
 * A user action on the wallet top-up screen: its kind and payload.
 */
public class TopUpEvent extends Event {
    /** The kind of the action (the event's type). */
    public final TopUpEventKind kind;

    public TopUpEvent(TopUpEventKind kind, Object payload) {
        super(kind, payload);
        this.kind = kind;
    }
}
