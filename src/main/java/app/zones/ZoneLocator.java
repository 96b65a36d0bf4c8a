package app.zones;

import app.model.GeoLocation;
import app.order.ServiceZone;

import io.reactivex.rxjava3.core.Single;

import java.util.function.Function;

/** Finds the service zone that a location lies in, with the region lookup it is given. */
public final class ZoneLocator {
    private final Function<GeoLocation, Single<ServiceZone>> lookup;

    public ZoneLocator(Function<GeoLocation, Single<ServiceZone>> lookup) {
        this.lookup = lookup;
    }

    /** The zone of the location; fails when the location is null or the lookup fails. */
    public Single<ServiceZone> findZone(GeoLocation location) {
        if (location == null) {
            return Single.error(new IllegalArgumentException("No location to find a zone for"));
        }
        return Single.defer(() -> lookup.apply(location));
    }
}
