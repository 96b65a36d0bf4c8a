package app.events;

import app.screen.ViewEvent;

/**
 * A user action on the taxi options screen; for TOGGLE_OPTION the payload is the option type.
 */
public final class OptionsEvent extends ViewEvent {
    public OptionsEvent(OptionsAction type, Object payload) {
        super(type, payload);
    }
}
