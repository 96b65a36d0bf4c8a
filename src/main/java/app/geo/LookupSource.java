package app.geo;

import app.dispatch4.ActionSupplier;
import app.geocoding.GeocoderSource;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Supplier;

import model.GeoPoint;

/** Looks up the addresses at a point with the device's geocoder, when subscribed to. */
public final class LookupSource {
    public final GeocoderSource geocoder;

    public LookupSource(GeocoderSource geocoder) {
        this.geocoder = geocoder;
    }

    public Maybe<Object> lookup(GeoPoint point) {
        Supplier lookup = new ActionSupplier(7, geocoder, point);
        return Maybe.defer(lookup);
    }
}
