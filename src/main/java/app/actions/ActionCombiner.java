package app.actions;

import java.util.function.BiFunction;

/**
 * Makes the message a presenter sends its view from a command type and its payload; the int picks
 * the kind of message. Kind 28 makes the wallet screen's and the side menu's wallet commands a
 * core.Action of the type and payload.
 */
public final class ActionCombiner implements BiFunction {
    public final int kind;

    public ActionCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object type, Object payload) {
        switch (kind) {
            case 28:
                return new core.Action((Enum) type, payload);
            default:
                throw new IllegalStateException("ActionCombiner kind " + kind);
        }
    }
}
