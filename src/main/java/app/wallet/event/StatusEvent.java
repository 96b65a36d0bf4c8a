package app.wallet.event;

import dependencies.Event;

/**
 * A user action on the top-up status screen (its kind and, for none so far, a payload).
 */
public class StatusEvent extends Event {
    /** The kind of the action (the event's type). */
    public final StatusEventKind kind;

    public StatusEvent(StatusEventKind kind, Object payload) {
        super(kind, payload);
        this.kind = kind;
    }
}
