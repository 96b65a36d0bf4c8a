package app.stops.list;

import app.model.Stop;
import app.trip.StopType;

import io.reactivex.rxjava3.core.Maybe;

import places.Place;

/**
 * A row of an order's stop list: the stop, its role in the route (pickup, middle or final
 * drop-off) and the pending lookup of its details. As a place it stands at the stop's point (none
 * while the stop has no place).
 */
public final class StopItem extends Place {
    public final StopType type;
    public final Stop stop;
    public final Maybe details;

    public StopItem(StopType type, Stop stop, Maybe details) {
        super(stop != null && stop.place != null ? stop.place.point : null);
        this.type = type;
        this.stop = stop;
        this.details = details;
    }
}
