package stops;

import java.util.ArrayList;

/** The stops of a route, the pickup first. */
public final class StopList {
    public final ArrayList<StopEntry> items = new ArrayList<>();

    public StopEntry itemAt(int index) {
        return items.get(index);
    }

    /** Puts the entry at index; an index equal to the size adds it as a new last stop. */
    public void setAt(int index, StopEntry entry) {
        if (index == items.size()) {
            items.add(entry);
        } else {
            items.set(index, entry);
        }
    }

    public void removeAt(int index) {
        items.remove(index);
    }

    /** Adds the entry as the new last stop. */
    public void push(StopEntry entry) {
        items.add(entry);
    }

    /** A new entry of this list for the place (not added yet). */
    public StopEntry entryFor(Object place) {
        return new StopEntry(this, new model.StopRef(place), null);
    }

    public int size() {
        return items.size();
    }
}
