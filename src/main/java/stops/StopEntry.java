package stops;

import app.domain.ResultItem;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.MaybeSubject;

import model.StopRef;
import model.Waypoint;

/**
 * A stop of a route in a {@link StopList}: the place it stands for, and the lookup that gives the
 * full place (completes at once for a place known already).
 */
public final class StopEntry {
    public final StopList list;
    public final StopRef stopRef;
    /** The lookup of the stop's place; it is swapped for a new one when the stop's point is looked up anew. */
    public Maybe pending;
    /** The waypoint the stop stands for on the ride order screen; null when it was not given as one. */
    public Waypoint waypoint;
    /** The running lookup; null while none runs. */
    public Disposable lookupDisposable;
    /** Waits for the running lookup's place; null when nobody waits. */
    public MaybeSubject result;
    /** Whether the lookup of the stop's place is still running. */
    public boolean resolving;

    public StopEntry(StopList list, StopRef stopRef, Maybe pending) {
        this.list = list;
        this.stopRef = stopRef;
        this.pending = pending;
    }

    /** Whether the stop has a place with an address. */
    public boolean isValid() {
        return stopRef != null && stopRef.address != null;
    }

    /** Whether the stop's place has been found (it has an address). */
    public boolean isResolved() {
        return isValid();
    }

    /** The point of the stop's waypoint; null when it has none. */
    public ResultItem getPosition() {
        Waypoint stop = toWaypoint();
        return stop != null ? stop.point : null;
    }

    /**
     * The waypoint the stop stands for: the one it was given as, else one made from its place (a
     * place at coordinates, such as the device's location, or a picked address at its location,
     * named by its title), which becomes the stop's waypoint; null while it has no point.
     */
    public Waypoint toWaypoint() {
        if (waypoint != null || stopRef == null) {
            return waypoint;
        }
        if (stopRef.address instanceof model.Place place && place.coordinates != null) {
            return waypoint = new Waypoint(model.WaypointType.LOCATION, place.coordinates, null);
        }
        if (stopRef.address instanceof model.WaypointAddress address && address.location != null) {
            Waypoint picked = new Waypoint(model.WaypointType.ADDRESS_POINT,
                    new ResultItem(address.location.latitude, address.location.longitude), null);
            picked.name = address.title;
            return waypoint = picked;
        }
        return null;
    }

    /** The stop as the route shows it: an address at its point, titled by its name; null while it has no point. */
    public model.WaypointAddress toRouteItem() {
        Waypoint stop = toWaypoint();
        if (stop == null || stop.point == null) {
            return null;
        }
        model.WaypointAddress address = new model.WaypointAddress(model.WaypointKind.ADDRESS_POINT);
        address.location = new model.GeoPoint(stop.point.latitude, stop.point.longitude);
        address.title = stop.name;
        return address;
    }

    /**
     * Runs the lookup: the place found becomes the stop's address and the list tells the change;
     * whoever waits on {@link #result} gets the outcome.
     */
    public void startLookup() {
        resolving = true;
        lookupDisposable = ((Maybe<Object>) pending).subscribe(place -> {
            resolving = false;
            if (stopRef != null) {
                stopRef.address = place;
            }
            MaybeSubject waiting = result;
            result = null;
            if (waiting != null) {
                waiting.onSuccess(place);
            }
            if (list != null) {
                int index = list.items.indexOf(this);
                if (index >= 0) {
                    list.notifyItemChanged(index, this);
                }
            }
        }, error -> {
            resolving = false;
            MaybeSubject waiting = result;
            result = null;
            if (waiting != null) {
                waiting.onError(error);
            }
        }, () -> {
            resolving = false;
            MaybeSubject waiting = result;
            result = null;
            if (waiting != null) {
                waiting.onComplete();
            }
            // No place was found: the stop stays as it was, no longer looked up.
            int index = list != null ? list.items.indexOf(this) : -1;
            if (index >= 0) {
                list.notifyItemChanged(index, this);
            }
        });
    }
}
