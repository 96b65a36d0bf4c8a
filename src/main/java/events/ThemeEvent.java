package events;

import uikit.UiEvent;

/** A user action on the appearance screen. */
public final class ThemeEvent extends UiEvent {

    public ThemeEvent(ThemeEventType type, Object data) {
        super(type, data);
    }
}
