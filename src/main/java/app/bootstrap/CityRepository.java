package app.bootstrap;

import app.common.FeedGroup;
import app.order.ServiceZone;
import app.tilecache.TileCache;
import app.tilecache.TileCacheFactory;
import app.tilecache.TileLookup;
import app.tilecache.TileStoreAction;
import app.trips.TripStream;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;

import model.GeoPoint;
import model.LocationInfo;

/**
 * The repository of cities that autocomplete sessions search in; the same object is the trip
 * stream that the tips sync follows (see AppComponent.autocompleteSession and tripSync). The
 * service zones it finds for points are kept in its tile cache: one zone a ~10 km cell for a
 * 15-minute slot, so a point in a cell already looked up in this slot is answered from the cache.
 */
public class CityRepository implements TripStream {
    /** The zones found, by time slot and cell. */
    public final TileCache tiles;

    public CityRepository() {
        this((TileCache) TileCacheFactory.DEFAULT.get());
    }

    public CityRepository(TileCache tiles) {
        this.tiles = tiles;
    }

    /**
     * The location found at a point (the point-on-map screen's route lookup): a location at the
     * point's coordinates; empty when no point is given.
     */
    public Maybe<LocationInfo> lookup(GeoPoint point) {
        if (point == null) {
            return Maybe.empty();
        }
        return Maybe.fromCallable(() -> {
            LocationInfo info = new LocationInfo();
            info.latitude = point.latitude;
            info.longitude = point.longitude;
            return info;
        });
    }

    /**
     * The service zone that the location lies in (the zone locator's region lookup): from the tile
     * cache when its cell was looked up in this time slot, else the region the backend gives for
     * the point (then kept in the cache). A point the backend can't be asked about lies in no known
     * zone: it offers nothing (not kept).
     */
    public Single<ServiceZone> zoneAt(app.model.GeoLocation location) {
        long now = ((core.CoreGraph) tiles.source.holder.component).app.timeSource.now();
        GeoPoint point = new GeoPoint(location.latitude, location.longitude);
        Object cached = new TileLookup(tiles, now, point).call();
        if (cached != null) {
            return Single.just((ServiceZone) ((FeedGroup) cached).payload);
        }
        android.content.Context context = config.perf.LocalPrefsStore.getAppContext();
        if (!(context instanceof com.lanviren.taxi.android.application.PassengerApplication)) {
            return Single.just(new ServiceZone(null, Collections.emptyList(), false, false));
        }
        app.order.LocationRequest request = new app.order.LocationRequest();
        request.latitude = location.latitude;
        request.longitude = location.longitude;
        api.LocationApi regions = ((com.lanviren.taxi.android.application.PassengerApplication) context).getBackendSession();
        return ((Single<Object>) regions.fetchLocation(request))
                .subscribeOn(Schedulers.io())
                .observeOn(app.schedulers.SchedulerHolder.handlerScheduler)
                .map(answer -> {
                    ServiceZone zone = toZone((api.RegionInfoResponse) answer);
                    new TileStoreAction(tiles, now, point, new FeedGroup(zone)).run();
                    return zone;
                })
                .onErrorReturnItem(new ServiceZone(null, Collections.emptyList(), false, false));
    }

    /**
     * The zone of a region answer: the region's code and the services it offers; it takes orders
     * with a destination (detailed orders) unless it hides the destination; no partner-only service
     * is named by the answer.
     */
    private static ServiceZone toZone(api.RegionInfoResponse answer) {
        String region = answer.body != null ? answer.body.region : null;
        boolean detailed = answer.regionInfo == null || answer.regionInfo.requirement != app.api.FieldRequirement.HIDDEN;
        return new ServiceZone(region, answer.offers, detailed, false);
    }
}
