package app.presentation.screens;

import events.ThemeEvent;
import events.ThemeEventType;

import java.util.function.BiFunction;

// Builds a typed event from its type and payload; type selects the event class. Only the types
// that the callers in the build pass are here (1, the appearance screen's events); the first
// commit's other types come back with their callers.
public final class PairFactory implements BiFunction {

    public final int type;

    public PairFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object t, Object u) {
        // Each case casts t to the enum its event class expects; a type number paired with the
        // wrong enum throws ClassCastException when the event is built.
        switch (type) {
            case 1:
                return new ThemeEvent(((ThemeEventType) t), u);
            default:
                throw new IllegalArgumentException("Unknown event type " + type);
        }
    }
}
