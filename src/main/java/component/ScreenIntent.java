package component;

import app.screen.ViewEvent;

/** A user action on a screen that reports intents (its type and payload) to its presenter's onIntent. */
public class ScreenIntent extends ViewEvent {

    public ScreenIntent(Enum<?> type, Object payload) {
        super(type, payload);
    }
}
