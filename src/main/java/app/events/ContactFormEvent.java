package app.events;

import dependencies.Event;

/**
 * A command of the contact form's logic to its screen: its type and data.
 */
public class ContactFormEvent extends Event {

    public ContactFormEvent(ContactFormEventType type, Object data) {
        super(type, data);
    }
}
