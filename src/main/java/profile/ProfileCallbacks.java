package profile;

import events.ScreenEvent;

import java.util.function.BiFunction;

/**
 * Makes the user events of the profile (kind 25), pickup details (26) and pickup time (28) screens.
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
                return new ScreenEvent((Enum) type, payload);
            default:
                throw new IllegalStateException("ProfileCallbacks kind " + kind);
        }
    }
}
