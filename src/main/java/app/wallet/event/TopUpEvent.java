package app.wallet.event;

import dependencies.Event;

/**
 * A user action on the wallet top-up screen: its kind and payload.
 */
public class TopUpEvent extends Event {
    public TopUpEvent(TopUpEventKind kind, Object payload) {
        super(kind, payload);
    }
}
