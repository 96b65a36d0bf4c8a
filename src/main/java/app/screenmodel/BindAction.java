package app.screenmodel;

import app.enummap.EventBinder;

import flows.TimerType;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Makes a screen's event of a value through the screen's binder; kind 3: the amount typed (an
 * input's text, as the input reports it) becomes an AMOUNT_CHANGED event.
 */
public final class BindAction implements Function {
    public final EventBinder binder;
    public final int kind;

    public BindAction(EventBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                Object text = value instanceof Optional optional ? optional.orElse("") : value;
                return binder.event(TimerType.AMOUNT_CHANGED, text);
        }
    }
}
