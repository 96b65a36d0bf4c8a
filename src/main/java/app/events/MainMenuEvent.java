package app.events;

import app.ui.ResponseEvent;

/** A user action on the main menu: a {@link MainMenuEventType} and its payload. */
public final class MainMenuEvent extends ResponseEvent {
    public MainMenuEvent(MainMenuEventType type, Object payload) {
        super(type, payload);
    }
}
