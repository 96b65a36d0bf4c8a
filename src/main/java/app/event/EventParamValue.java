package app.event;

/** An event of an event parameter: its kind and the value that came with it (null when none). */
public class EventParamValue extends core.Action {

    public EventParamValue(EventParam type, Object payload) {
        super((Enum) type, payload);
    }
}
