package address;

import geo.Location;

import io.reactivex.rxjava3.core.Single;

/** Finds the addresses at a point of the map (a reverse geocoder). */
public interface AddressSearch {
    /** The addresses found at the location, in the given search context. */
    Single<Object> search(Location location, Object context);
}
