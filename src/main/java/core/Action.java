package core;

/**
 * An action sent to a screen: a type (an enum constant the receiver switches on) and its payload.
 */
public class Action {

    public final Enum type;
    public final Object payload;
    /** The same object as {@link #payload}, under the name the fare screens read it by. */
    public final Object data;

    public Action(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
        this.data = payload;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", payload=" + payload + '}';
    }
}
