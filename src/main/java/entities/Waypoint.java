package entities;

import app.domain.ResultItem;

/**
 * A point of the route; resultItem is the place chosen for it, or null while none is chosen.
 */
public final class Waypoint {
    public final ResultItem resultItem;

    public Waypoint(ResultItem resultItem) {
        this.resultItem = resultItem;
    }

    /** A copy of this point (the chosen place is shared: it is not changed once chosen). */
    public Waypoint copy() {
        return new Waypoint(resultItem);
    }
}
