package app.fleets;

import java.util.List;

/** The fleets of a snapshot (null when the backend sent none). */
public final class FleetList {
    public final List items;

    public FleetList(List items) {
        this.items = items;
    }
}
