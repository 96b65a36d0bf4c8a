package app.dependencies;

import dependencies.UiEvent;

/** An event that a screen's model sends to its presenter: its type and payload. */
public abstract class PresenterEvent extends UiEvent {

    protected PresenterEvent(Enum<?> type, Object payload) {
        super(type, payload);
    }
}
