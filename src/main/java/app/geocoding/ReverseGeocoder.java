package app.geocoding;

import geo.GeoPoint;

import io.reactivex.rxjava3.core.Maybe;

/** Finds the place (address) at a point; completes empty when there is none. */
public interface ReverseGeocoder {
    Maybe lookup(GeoPoint point);
}
