package presentation;

import core.Action;

/**
 * A command from a screen's presenter to its view binding: a type (an enum constant that the
 * binding switches on) and its payload.
 */
public class Command extends Action {

    public Command(Enum type, Object payload) {
        super(type, payload);
    }
}
