package app.actions;

import dependencies.Event;

import events.ActionType;

/**
 * An action of the documents screen for its presenter: its {@link ActionType} and payload. The
 * events that the screen's view sends (events.Action, events.UiEvent) are of this kind.
 */
public class Action2 extends Event {
    public Action2(ActionType type, Object payload) {
        super(type, payload);
    }
}
