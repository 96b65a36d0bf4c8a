package screens;

import app.enummap.EventBinder;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a value of a screen's stream into the screen's event, selected by kind. Kind 2: the value
 * (for example that a list's swipe hint was shown) becomes an event of the given type, paired by
 * the screen's event binder.
 */
public final class adaptHorizontal implements Function {
    public final EventBinder binder;
    public final Object type;
    public final int kind;

    public adaptHorizontal(EventBinder binder, Object type, int kind) {
        this.binder = binder;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 2:
                return this.binder.event(this.type, value);
            default:
                throw new IllegalArgumentException("adaptHorizontal kind " + this.kind);
        }
    }
}
