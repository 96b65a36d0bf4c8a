package events;

/** An event a screen reports to the object that handles it: its type and what goes with it. */
public class Event {
    /** What happened (an enum constant of the screen's event types); null for an event without one. */
    public final Object type;
    /** The data of the event; null when it carries none. */
    public final Object payload;

    public Event() {
        this(null, null);
    }

    public Event(Object type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
