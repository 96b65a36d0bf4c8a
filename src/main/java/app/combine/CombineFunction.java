package app.combine;

import flows.TimerAction;
import flows.TimerType;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.Optional;

/**
 * Combines a click with the latest value of an input; kind 18: the continue button's click with
 * the amount typed so far (the input's text, as the input reports it) makes the CONTINUE event
 * that carries the amount.
 */
public final class CombineFunction implements BiFunction {
    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object click, Object latest) {
        switch (kind) {
            default:
                Object text = latest instanceof Optional optional ? optional.orElse("") : latest;
                return new TimerAction<>(TimerType.CONTINUE, text);
        }
    }
}
