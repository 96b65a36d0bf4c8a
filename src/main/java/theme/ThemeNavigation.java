package theme;

import intents.OrderIntent;
import intents.OrderIntentType;

import java.util.function.BiFunction;

/** Builds a screen's user action from its type and payload; kind 22 builds the order summary's {@link OrderIntent}. */
public final class ThemeNavigation implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ThemeNavigation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 22:
                return new OrderIntent((OrderIntentType) type, payload);
            default:
                throw new IllegalArgumentException("No action for kind " + kind);
        }
    }
}
