package mapping;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Function;

import location.CachedLocation;
import payment.GatewayRef;

/**
 * A mapping picked by kind: 11 turns a gateway into the id of its provider, 14 turns a cached
 * location into a Maybe of its place. As a consumer, kind 6 logs the error of a route's price
 * lookup (the order is then created without it).
 */
public final class MapperFunction implements Function, io.reactivex.rxjava3.functions.Consumer {
    public final int kind;

    public MapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        if (kind != 6) {
            throw new IllegalStateException("No consumer for kind " + kind);
        }
        app.core2.TagLogger.forClass(MapperFunction.class).error("Error on pricing the order's route.", (Throwable) error);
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
