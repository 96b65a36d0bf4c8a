package app.events;

import dependencies.Event;

/**
 * A command of the top-up methods screen's logic to its screen: its type and data.
 */
public class TopUpMethodsEvent extends Event {

    public TopUpMethodsEvent(TopUpMethodsEventType type, Object data) {
        super(type, data);
    }
}
