package ridetime;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/** Kind 1: the answer of the ride-time service as an optional value. */
public final class RideTimeMapper implements Function<Object, Object> {
    public final int kind;

    public RideTimeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1:
                return Optional.ofNullable(value);
            default:
                throw new IllegalStateException("RideTimeMapper kind " + kind);
        }
    }
}
