package navigation;

import io.reactivex.rxjava3.core.Maybe;

import model.Place;

/**
 * One point of the order's route in the navigation stack: its place (null for a blank point the
 * user still chooses) and the lookup of its address, if one is running ({@link #resolving}).
 */
public final class NavigationEntry {
    public final NavigationStack stack;
    public final Place place;
    public final Maybe<Object> lookup;
    public boolean resolving;

    public NavigationEntry(NavigationStack stack, Place place, Maybe<Object> lookup) {
        this.stack = stack;
        this.place = place;
        this.lookup = lookup;
    }
}
