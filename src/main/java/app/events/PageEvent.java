package app.events;

import dependencies.Event;

/**
 * A command of a page loader to its page view: its type and data.
 */
public class PageEvent extends Event {
    public PageEvent(PageEventType type, Object data) {
        super(type, data);
    }
}
