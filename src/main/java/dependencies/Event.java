package dependencies;

/**
 * An event that a screen reports to its presenter (a payment, a form, an action of a list): its
 * type, an enum constant the presenter switches on, and its payload. It is a core.Action, so the
 * screen features that take their commands as actions (app.dispatch3.ScreenFeature) handle it and
 * read its payload as {@code data}; an action is a view's event, so a screen emits it as it emits
 * the others, and BasePresenter hands it to onEvent(Event).
 */
public abstract class Event extends core.Action {

    protected Event(Enum<?> type, Object payload) {
        super(type, payload);
    }
}
