package app.actions;

import dependencies.Event;

/** An action of the documents screen for its presenter: its {@link ActionType} and payload. */
public final class Action2 extends Event {
    public Action2(ActionType type, Object payload) {
        super(type, payload);
    }
}
