package cache;

import model.WaypointAddress;

/**
 * The places fetched so far (their full addresses), by place id; the least recently used are
 * dropped first.
 */
public final class PlaceCache {
    private final KeyValueCache<String, WaypointAddress> places = new KeyValueCache<>(100);

    /** The cached address of the place, or null when it is not cached. */
    public synchronized WaypointAddress get(String placeId) {
        return places.get(placeId);
    }

    public synchronized void put(String placeId, WaypointAddress address) {
        places.put(placeId, address);
    }
}
