package screen;

import app.enummap.EventBinder;

import io.reactivex.rxjava3.functions.Function;

/** Makes each value an event of the binder's presenter; kind 7 pairs it with the event type. */
public final class EventEmitter implements Function {
    public final EventBinder binder;
    public final Object type;
    public final int kind;

    public EventEmitter(EventBinder binder, Object type, int kind) {
        this.binder = binder;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                return binder.event(type, value);
        }
    }
}
