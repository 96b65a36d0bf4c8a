package events;

/** An event a screen reports to the object that handles it. */
public class Event implements dependencies.PresenterEvent {
    /** What happened (an EventType or a screen's own kind). */
    public final Enum type;
    /** What it happened with (may be null). */
    public final Object payload;

    public Event(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
