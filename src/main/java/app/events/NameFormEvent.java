package app.events;

import dependencies.Event;

/**
 * A command of the name form's logic to its screen: its type and data.
 */
public class NameFormEvent extends Event {

    public NameFormEvent(NameFormEventType type, Object data) {
        super(type, data);
    }
}
