package app.event;

/**
 * An event of an event parameter: its EventParam and the value it carries.
 */
public final class EventParamValue extends core.Action {

    public EventParamValue(EventParam type, Object payload) {
        super(type, payload);
    }
}
