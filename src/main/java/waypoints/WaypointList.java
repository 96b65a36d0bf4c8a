package waypoints;

import app.route.RouteModel;
import app.route.RoutePointUpdate;

import io.reactivex.rxjava3.core.Maybe;

import model.WaypointAddress;

import java.util.ArrayList;

/**
 * The points of the order's route, pickup first. Each change is applied to the route model too:
 * a point's field shows its entry's title, and the entry is the place chosen for it.
 */
public final class WaypointList {
    public final ArrayList<WaypointEntry> items = new ArrayList<>();
    /** The same entries, under the name the wallet check reads them by. */
    public final ArrayList<WaypointEntry> routePoints = items;
    public final RouteModel route;

    public WaypointList(RouteModel route) {
        this.route = route;
    }

    /** An entry of this list for an address that is known already. */
    public WaypointEntry createEntry(WaypointAddress address) {
        return new WaypointEntry(this, address, Maybe.just(address));
    }

    /** Puts the entry at index; an index equal to the size adds it as a new last point. */
    public void replace(int index, WaypointEntry entry) {
        if (index == items.size()) {
            items.add(entry);
        } else {
            items.set(index, entry);
        }
        route.update(index, new RoutePointUpdate(route, entry.address.title, entry));
    }

    /** The entry at index. */
    public WaypointEntry pointAt(int index) {
        return items.get(index);
    }

    public void remove(int index) {
        items.remove(index);
        if (index < route.getPointCount()) {
            route.remove(index);
        }
    }

    /** The point at index. */
    public Object get(int index) {
        return items.get(index);
    }

    /** The waypoint at index was updated: its field shows its address again. */
    public void update(int index, WaypointItem item) {
        model.GeoAddress address = item.waypoint == null ? null : item.waypoint.address;
        route.update(index, new RoutePointUpdate(route, address == null ? null : address.addressLine, item));
    }
}
