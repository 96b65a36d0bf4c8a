package stops;

import app.domain.ResultItem;
import app.geocoding.ReverseGeocoder;
import app.util.FeedGroup;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

import model.GeoPoint;
import model.StopRef;
import model.Waypoint;
import model.WaypointType;

/** The stops of a route, the pickup first. */
public final class StopList {
    public final ArrayList<StopEntry> items = new ArrayList<>();
    /** Each change of a stop: a FeedGroup of its index and the stop. */
    public final PublishSubject<Object> itemChanges = PublishSubject.create();
    /** Whether the points of the stops given by position must be looked up anew. */
    public boolean needsRefresh;
    /** Finds the place at a stop's point (an app.geocoding.ReverseGeocoder); null when none is set. */
    public Object geocoder;
    /** Whether the ride order screen leaves the stops out (it shows no current stop then). */
    public boolean suppressed;

    public StopEntry itemAt(int index) {
        return items.get(index);
    }

    /** Puts the entry at index (an index equal to the size adds it as a new last stop) and tells the change. */
    public void setAt(int index, StopEntry entry) {
        if (index == items.size()) {
            items.add(entry);
        } else {
            items.set(index, entry);
        }
        notifyItemChanged(index, entry);
    }

    /** Takes the stop at index off and tells the change at index (the stop now there; null when none is). */
    public void removeAt(int index) {
        items.remove(index);
        itemChanges.onNext(new FeedGroup(index, index < items.size() ? items.get(index) : null));
    }

    /** Adds the entry as the new last stop and tells the change. */
    public void push(StopEntry entry) {
        setAt(items.size(), entry);
    }

    /** A new entry of this list for the place (not added yet). */
    public StopEntry entryFor(Object place) {
        return new StopEntry(this, new model.StopRef(place), null);
    }

    public int size() {
        return items.size();
    }

    /** The stop at index (the same as {@link #itemAt}). */
    public StopEntry get(int index) {
        return itemAt(index);
    }

    /** Puts the stop at index and tells the change (the same as {@link #setAt}). */
    public void set(int index, StopEntry entry) {
        setAt(index, entry);
    }

    /** A stop of this list for the waypoint; its place is known at once when the waypoint has an address. */
    public StopEntry createStop(Waypoint waypoint) {
        Maybe lookup = waypoint.address != null ? Maybe.just(waypoint.address) : Maybe.empty();
        StopEntry stop = new StopEntry(this, new StopRef(waypoint.address), lookup);
        stop.waypoint = waypoint;
        return stop;
    }

    /** Tells that the stop at index changed. */
    public void notifyItemChanged(int index, StopEntry entry) {
        itemChanges.onNext(new FeedGroup(index, entry));
    }

    /**
     * The stop at the point: the list's stop standing there, else a new stop placed on the map at
     * it (not added), whose place the geocoder looks up at once (none found without a geocoder).
     */
    public StopEntry contextFor(GeoPoint point) {
        for (StopEntry entry : items) {
            ResultItem position = entry.getPosition();
            if (position != null && geo.RouteUtils.isSame(geo.RouteUtils.toPoint(position), point)) {
                return entry;
            }
        }
        Waypoint waypoint = new Waypoint(WaypointType.POINT_ON_MAP, new ResultItem(point.latitude, point.longitude), null);
        Maybe lookup = geocoder != null
                ? ((ReverseGeocoder) geocoder).lookup(utils.RouteUtils.toGeoPoint(waypoint.point)) : Maybe.empty();
        StopEntry stop = new StopEntry(this, new StopRef(null), lookup);
        stop.waypoint = waypoint;
        stop.startLookup();
        return stop;
    }
}
