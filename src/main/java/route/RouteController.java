package route;

import app.domain.ResultItem;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.atomic.AtomicReference;

import model.Restriction;

import parsing.Parser;

import requests.RequestInfoSource;

import util.Identifier;

/**
 * Works out the route of the order screen from the user's location: each request for a location
 * is recorded with the session's identifier and the product checked for it is handed to the
 * callback. It starts in its {@link DefaultState}; the restriction of the profile and the demo
 * flag are set before it begins.
 */
public final class RouteController {
    /** Whether the controller runs in demo mode. */
    public static final class DemoModeStorage {
        public final AtomicReference<Boolean> flag = new AtomicReference<>(Boolean.FALSE);
    }

    public final RequestInfoSource requestInfo;
    public final Parser parser;
    public final Consumer<Object> onProductChecked;
    public final Identifier identifier;
    public final DemoModeStorage demoModeStorage = new DemoModeStorage();
    public Object state = new DefaultState(this);
    public Restriction restriction;
    /** Set while the controller takes requests: from its first state's begin until stop. */
    public boolean active;
    /** The last location a route was asked for. */
    public ResultItem lastLocation;
    /** The view the controller draws on (the main activity), null while detached. */
    public Object view;
    /** The location the passenger picked last; null while none is. */
    public ResultItem pickedItem;
    /** The time a pick is measured against. */
    public final platform.Clock clock = new app.platform.ClockProvider();
    /** The picked location while it is recent, and its marker. */
    public final cache.ResultCache cache = new cache.ResultCache();
    /** The locations the route is worked out from anew (see {@link #update}). */
    public final io.reactivex.rxjava3.subjects.PublishSubject<ResultItem> updates =
            io.reactivex.rxjava3.subjects.PublishSubject.create();

    public RouteController(RequestInfoSource requestInfo, Parser parser, Consumer<Object> onProductChecked,
            Identifier identifier) {
        this.requestInfo = requestInfo;
        this.parser = parser;
        this.onProductChecked = onProductChecked;
        this.identifier = identifier;
    }

    /**
     * Asks for the route at the location: it is recorded, and the product of the place (the
     * request info's product for it) goes to the callback. Gives the location; nothing while
     * stopped.
     */
    public Observable<Object> request(ResultItem location, Identifier id) {
        return Observable.defer(() -> {
            if (!active) {
                return Observable.empty();
            }
            lastLocation = location;
            requestInfo.record(id, location);
            Object product = requestInfo.productAt(location);
            if (product != null) {
                onProductChecked.accept(product);
            }
            return Observable.just(location);
        });
    }

    /**
     * Attaches the view the controller draws on (null detaches it). A screen with a map (the main
     * screen) gets the picked location's marker on its map once (the cache's marker holder): it
     * stands at the recent picked location each time the route is worked out anew, and is off the
     * map while there is none.
     */
    public void attach(Object view) {
        this.view = view;
        if (view instanceof main.MapCallbackOwner && cache.markerHolder == null) {
            ((main.MapCallbackOwner) view).requestMap(map -> {
                if (cache.markerHolder != null) {
                    return;
                }
                app.marker.MarkerMap markerMap = new app.marker.MarkerMap(map);
                app.marker.MapMarker marker = new app.marker.MapMarker(
                        new app.marker.MarkerIcon(vehicles.VehicleIcons.iconFor(null), 0));
                cache.markerHolder = new markers.MarkerHolder();
                cache.markerHolder.marker = marker;
                Runnable place = () -> marker.setPosition(markerMap, cache.active && cache.item != null
                        ? new com.google.android.gms.maps.model.LatLng(cache.item.latitude, cache.item.longitude) : null);
                place.run();
                updates.subscribe(from -> place.run());
            });
        }
    }

    public void stop() {
        active = false;
    }

    /**
     * Works the route out anew from the recent picked location, else from the last location asked
     * for; force does it even while stopped. Nothing without a location.
     */
    public void update(boolean force) {
        ResultItem from = cache.item != null ? cache.item : lastLocation;
        if (from != null && (active || force)) {
            updates.onNext(from);
        }
    }
}
