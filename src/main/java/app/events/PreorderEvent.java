package app.events;

import app.screen.ViewEvent;

/** A user action on the preorder info screen: leaving it, or adding the preorder to the calendar. */
public final class PreorderEvent extends ViewEvent {
    public PreorderEvent(PreorderAction type, Object payload) {
        super(type, payload);
    }
}
