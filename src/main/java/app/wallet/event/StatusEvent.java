package app.wallet.event;

import dependencies.Event;

/**
 * A user action on the top-up status screen (its kind and, for none so far, a payload).
 */
public class StatusEvent extends Event {
    public StatusEvent(StatusEventKind kind, Object payload) {
        super(kind, payload);
    }
}
