package dependencies;

import app.screen.ViewEvent;

/** A user action on a screen that its presenter handles in onAction: its type and payload. */
public class Action extends ViewEvent {

    public Action(Enum<?> type, Object payload) {
        super(type, payload);
    }
}
