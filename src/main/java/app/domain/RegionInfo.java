package app.domain;

import java.util.Set;

/** A region of the service: its id and the ids of the fleets that serve it. */
public final class RegionInfo {
    public final String id;
    public final Set<String> fleetIds;

    public RegionInfo(String id, Set<String> fleetIds) {
        this.id = id;
        this.fleetIds = fleetIds;
    }
}
