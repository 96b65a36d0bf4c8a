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
}
