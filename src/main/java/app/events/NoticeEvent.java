package app.events;

import app.screen.ViewEvent;

/**
 * A user action on a notice screen.
 */
public final class NoticeEvent extends ViewEvent {
    public NoticeEvent(NoticeAction type, Object payload) {
        super(type, payload);
    }
}
