package profile;

import actions.PreorderAction;
import actions.PreorderActionType;

import events.ScreenEvent;

import java.util.function.BiFunction;

/**
 * Makes the user events of the profile (kind 25), pickup details (26) and pickup time (28, the preorder time presenter's actions) screens.
 */
public final class ProfileCallbacks implements BiFunction {
    public final int kind;

    public ProfileCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 25:
                return new ScreenEvent((Enum) type, payload);
            case 26:
                return new ScreenEvent((Enum) type, payload);
            case 28:
                // The pickup time screen's actions are the preorder time presenter's, by name.
                return new PreorderAction(PreorderActionType.valueOf(((Enum) type).name()), payload);
            default:
                throw new IllegalStateException("ProfileCallbacks kind " + kind);
        }
    }
}
