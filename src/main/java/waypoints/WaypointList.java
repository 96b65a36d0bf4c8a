package waypoints;

import io.reactivex.rxjava3.core.Maybe;

import model.WaypointAddress;

import java.util.ArrayList;

/**
 * The points of the order's route, pickup first.
 */
public final class WaypointList {
    public final ArrayList<WaypointEntry> items = new ArrayList<>();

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
    }

    public void remove(int index) {
        items.remove(index);
    }
}
