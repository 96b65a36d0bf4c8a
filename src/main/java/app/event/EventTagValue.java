package app.event;

/**
 * An event of an event tag: its EventTag and the value it carries.
 */
public final class EventTagValue extends core.Action {

    public EventTagValue(EventTag type, Object payload) {
        super(type, payload);
    }
}
