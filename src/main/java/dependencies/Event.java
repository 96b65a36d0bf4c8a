package dependencies;

/**
 * An event that a screen reports to its presenter (a payment, a form, an action of a list): its
 * type, an enum constant the presenter switches on, and its payload.
 */
public abstract class Event extends UiEvent {

    protected Event(Enum<?> type, Object payload) {
        super(type, payload);
    }
}
