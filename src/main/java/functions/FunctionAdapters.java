package functions;

import io.reactivex.rxjava3.functions.Predicate;

/** Adapts Java functions to RxJava's; kind 2 makes a java.util.function.Predicate an Rx predicate. */
public final class FunctionAdapters implements Predicate<Object> {
    public final Object function;
    public final int kind;

    public FunctionAdapters(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 2:
                return ((java.util.function.Predicate<Object>) function).test(value);
            default:
                throw new IllegalStateException("FunctionAdapters kind " + kind);
        }
    }
}
