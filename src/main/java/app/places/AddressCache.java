package app.places;

import app.dispatch4.ActionSupplier;
import app.geo.GeoResolver;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

import java.util.HashMap;
import java.util.Map;

import model.GeoPoint;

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

    /**
     * The address at the point, looked up when subscribed to; a lookup of the same point that is
     * still running is shared. The running lookups are taken and put under this cache's lock.
     */
    @SuppressWarnings("unchecked")
    public Maybe<Object> lookup(GeoPoint point) {
        ActionSupplier running = new ActionSupplier(16, this, point);
        return Maybe.defer(() -> {
            synchronized (this) {
                return (MaybeSource<Object>) running.get();
            }
        });
    }
}
