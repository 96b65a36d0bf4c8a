package mapping;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Function;

import location.CachedLocation;
import payment.GatewayRef;

/**
 * A mapping picked by kind: 11 turns a gateway into the id of its provider, 14 turns a cached
 * location into a Maybe of its place.
 */
public final class MapperFunction implements Function {
    public final int kind;

    public MapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 11:
                return ((GatewayRef) input).provider;
            case 14:
                return Maybe.just(((CachedLocation) input).location);
            default:
                throw new IllegalStateException("No mapping for kind " + kind);
        }
    }
}
