package remote;

import io.reactivex.rxjava3.functions.Function;
import java.util.Collection;

/** Mapping steps of the provider calls, by kind: 8 counts the items of a provider's answer. */
public final class CountedBuilder implements Function<Object, Object> {
    public final int kind;

    public CountedBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 8:
                // An answer that is a collection counts its items; a single answer counts once,
                // no answer none.
                if (value instanceof Collection) {
                    return ((Collection<?>) value).size();
                }
                return value == null ? 0 : 1;
            default:
                throw new IllegalStateException("No mapping of kind " + kind);
        }
    }
}
