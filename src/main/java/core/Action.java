package core;

/**
 * An action sent to a screen: a type (an enum constant the receiver switches on) and its payload.
 */
public class Action {

    public final Enum type;
    public final Object payload;

    public Action(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", payload=" + payload + '}';
    }
}
