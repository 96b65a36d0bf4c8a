package app.transforms;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Steps of the wallet screen's streams, by kind: 20 the merchant picked, if any (empty when none is). */
public final class TransformFunction implements Function {
    public final int kind;

    public TransformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
                Optional picked = (Optional) value;
                return picked.isPresent() ? Maybe.just(picked.get()) : Maybe.empty();
            default:
                throw new IllegalStateException("TransformFunction kind " + kind);
        }
    }
}
