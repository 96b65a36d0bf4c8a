package app.places;

import app.geo.GeoResolver;

import io.reactivex.rxjava3.core.Maybe;

import java.util.HashMap;
import java.util.Map;

/**
 * The addresses of points: each point is looked up once at a time (inFlight holds the running
 * lookups, shared by all who ask) and the addresses found are kept in resolved.
 */
public final class AddressCache {
    public final GeoResolver resolver;
    public final Map<Object, Maybe<?>> inFlight = new HashMap<>();
    public final Map<Object, Object> resolved = new HashMap<>();

    public AddressCache(GeoResolver resolver) {
        this.resolver = resolver;
    }
}
