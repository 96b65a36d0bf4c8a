package app.action;

import dependencies.Event;

/** A user action on a payment-method screen: an {@link ActionKind} and its payload. */
public final class ActionEvent extends Event {

    public ActionEvent(ActionKind kind, Object payload) {
        super(kind, payload);
    }
}
