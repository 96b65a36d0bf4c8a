package core;

/**
 * An action sent to a screen: a type (an enum constant the receiver switches on) and its payload.
 */
public class Action extends dependencies.UiEvent {

    public Action(Enum type, Object payload) {
        super(type, payload);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", payload=" + payload + '}';
    }
}
