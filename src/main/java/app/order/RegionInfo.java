package app.order;

import java.util.List;

/**
 * The regions that the backend's region info lists for a location (null when it lists none).
 */
public final class RegionInfo {
    public final List<Region> regions;

    public RegionInfo(List<Region> regions) {
        this.regions = regions;
    }
}
