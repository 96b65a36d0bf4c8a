package drivers;

import android.content.Context;
import android.graphics.Bitmap;

import app.marker.MapMarker;
import app.marker.MarkerIcon;
import app.marker.MarkerMap;
import app.model.GeoLocation;

import com.google.android.gms.maps.model.LatLng;
import com.lanviren.taxi.android.application.PassengerApplication;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;

/**
 * The driver controller of a map screen (the route editor's map, WaypointPresenter2): the free
 * drivers near the point the screen shows, as the backend gives them, each drawn as a car marker
 * on the screen's map once it has one. A new point replaces the drivers shown; the screen's end
 * takes them off the map.
 */
public final class DriverController {
    /** The markers of the screen's map; null until the map is ready. */
    public MarkerMap map;
    /** The drivers' markers now shown (or waiting for the map), by driver id, in the order given. */
    public final LinkedHashMap<String, MapMarker> markers = new LinkedHashMap<>();
    private Disposable request = Disposable.disposed();

    /** The screen's map is ready: the drivers known by now are drawn on it. */
    public void attach(MarkerMap map) {
        this.map = map;
        for (MapMarker marker : markers.values()) {
            marker.addToMap(map);
        }
    }

    /** Shows the drivers near the point (none for no point); an answer still awaited is dropped. */
    public void showAround(GeoLocation point) {
        request.dispose();
        Context context = config.perf.LocalPrefsStore.getAppContext();
        if (point == null || !(context instanceof PassengerApplication)) {
            clear();
            return;
        }
        request = ((PassengerApplication) context).getBackendSession()
                .execute(new NearbyDriversQuery(point.latitude, point.longitude))
                .subscribeOn(Schedulers.io())
                .observeOn(app.schedulers.SchedulerHolder.handlerScheduler)
                .subscribe(answer -> show((NearbyDrivers) answer), error -> clear());
    }

    /** Draws the drivers of the answer in place of those shown. */
    private void show(NearbyDrivers drivers) {
        clear();
        Bitmap car = vehicles.VehicleIcons.iconFor(null);
        for (int i = 0; i < drivers.ids.size(); i++) {
            MapMarker marker = new MapMarker(new MarkerIcon(car));
            marker.position = new LatLng(drivers.latitudes.get(i), drivers.longitudes.get(i));
            markers.put(drivers.ids.get(i), marker);
            if (map != null) {
                marker.addToMap(map);
            }
        }
    }

    /** Takes the drivers shown off the map. */
    public void clear() {
        if (map != null) {
            for (MapMarker marker : markers.values()) {
                marker.removeFromMap(map);
            }
        }
        markers.clear();
    }

    /** The screen has ended: no more answers are awaited and the drivers leave the map. */
    public void release() {
        request.dispose();
        clear();
    }
}
