package app.combine;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Combines a value with the latest value of another stream; kind 18: a click with the text typed
 * so far gives the text.
 */
public final class CombineFunction implements BiFunction {
    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value, Object latest) {
        switch (kind) {
            default:
                return latest;
        }
    }
}
