package optionals;

import deliveryflow.DeliveryStep;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Maps a value to an Optional, by kind: 26 a finished child step to its mapped answer, if any. */
public final class OptionalMapper implements Function {
    public final int kind;

    public OptionalMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 26) {
            throw new IllegalStateException("OptionalMapper kind " + kind);
        }
        return Optional.ofNullable(((DeliveryStep) value).mappedResult());
    }
}
