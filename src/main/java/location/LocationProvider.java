package location;

import io.reactivex.rxjava3.core.Maybe;

import model.GeoPoint;

/** Looks up the address at a map point; nothing when none is found. */
public interface LocationProvider {
    Maybe<Object> lookup(GeoPoint point);
}
