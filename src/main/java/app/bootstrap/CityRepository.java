package app.bootstrap;

import app.trips.TripStream;

import io.reactivex.rxjava3.core.Maybe;

import model.GeoPoint;
import model.LocationInfo;

/**
 * The repository of cities that autocomplete sessions search in; the same object is the trip
 * stream that the tips sync follows (see AppComponent.autocompleteSession and tripSync).
 */
public class CityRepository implements TripStream {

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
}
