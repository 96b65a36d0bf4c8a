package core;

/**
 * An action sent to a screen: a type (an enum constant the receiver switches on) and its payload.
 * It is the command of a logic presenter that the order form's screens handle (a base.AppEvent,
 * whose command is the type), and a view's event (an app.screen.ViewEvent) when a screen reports it.
 */
public class Action extends app.screen.ViewEvent {

    /** The same object as {@link #payload}, under the name the fare screens read it by. */
    public final Object data;

    public Action(Enum type, Object payload) {
        super(type, payload);
        this.data = payload;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", payload=" + payload + '}';
    }
}
