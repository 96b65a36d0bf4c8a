package app.route;

import app.model.Waypoint;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The places of the order's route, pickup first; each change of a place is announced on
 * {@link #changes} with its index.
 */
public final class WaypointList {
    private final List<WaypointSlot> slots = new ArrayList<>();
    public final PublishSubject<Integer> changes = PublishSubject.create();

    /** The place at the index; null when the route has no such place. */
    public WaypointSlot slotAt(int index) {
        return index >= 0 && index < slots.size() ? slots.get(index) : null;
    }

    /** Puts the place at the index; an index equal to the size adds it as a new last place. */
    public void setSlot(int index, WaypointSlot slot) {
        if (index == slots.size()) {
            slots.add(slot);
        } else {
            slots.set(index, slot);
        }
        changes.onNext(index);
    }

    /** A place for the waypoint. */
    public WaypointSlot slotOf(Waypoint waypoint) {
        return new WaypointSlot(waypoint);
    }

    public int size() {
        return slots.size();
    }
}
