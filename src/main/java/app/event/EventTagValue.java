package app.event;

/** An event of an event tag: its kind and the value that came with it (null when none). */
public class EventTagValue extends core.Action {

    public EventTagValue(EventTag type, Object payload) {
        super((Enum) type, payload);
    }
}
