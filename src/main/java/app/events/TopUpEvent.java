package app.events;

import dependencies.Event;

/**
 * A command of the wallet history's logic to its screen: its type and data.
 */
public class TopUpEvent extends Event {

    public TopUpEvent(TopUpEventType type, Object data) {
        super(type, data);
    }
}
