package app.fleets;

import java.util.List;

import app.domain.RegionInfo;

/** The regions of a snapshot and the id of the one the passenger is in (null when unknown). */
public final class RegionData {
    public final List<RegionInfo> regions;
    public final String currentRegionId;

    public RegionData(List<RegionInfo> regions, String currentRegionId) {
        this.regions = regions;
        this.currentRegionId = currentRegionId;
    }
}
