package app.transform;

import android.location.Address;

import app.geo.GeoResolver;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/** Kind 11: the first address that the geocoder gave; empty when it gave none. */
public final class ResolverFunction implements Function<Object, MaybeSource<Object>> {
    public final GeoResolver resolver;
    public final int kind;

    public ResolverFunction(GeoResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object value) {
        if (kind != 11) {
            throw new IllegalStateException("Unknown resolver function " + kind);
        }
        List<?> addresses = (List<?>) value;
        if (addresses == null || addresses.isEmpty()) {
            return Maybe.empty();
        }
        return Maybe.just((Address) addresses.get(0));
    }
}
