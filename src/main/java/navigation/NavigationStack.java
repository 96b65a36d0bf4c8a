package navigation;

import interactions.InteractionStore;

import java.util.ArrayList;
import java.util.List;

import model.Place;

/**
 * The points of the order being made, from the start upward; each change is recorded as an
 * interaction.
 */
public final class NavigationStack {
    public final InteractionStore interactions;
    public final List<NavigationEntry> entries = new ArrayList<>();

    public NavigationStack(InteractionStore interactions) {
        this.interactions = interactions;
    }

    public int size() {
        return entries.size();
    }

    public NavigationEntry remove(int index) {
        NavigationEntry removed = entries.remove(index);
        interactions.record(removed);
        return removed;
    }

    public void push(NavigationEntry entry) {
        entries.add(entry);
        interactions.record(entry);
    }

    /** A new entry of this stack for the place (not pushed yet). */
    public NavigationEntry entryFor(Place place) {
        return new NavigationEntry(this, place, null);
    }
}
