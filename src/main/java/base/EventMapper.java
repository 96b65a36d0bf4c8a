package base;

import app.enummap.EventBinder;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Makes a stream's values into a screen's events, by kind: 7 pairs the event type with the value
 * (an Optional gives its text, or null when empty) through the binder's pairing.
 */
public final class EventMapper implements Function<Object, Object> {
    public final EventBinder binder;
    public final Object type;
    public final int kind;

    public EventMapper(EventBinder binder, Object type, int kind) {
        this.binder = binder;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 7:
                Object payload = value instanceof Optional<?> optional
                        ? optional.orElse(null) : value;
                return binder.event(type, payload);
            default:
                throw new IllegalArgumentException("No event mapping of kind " + kind);
        }
    }
}
