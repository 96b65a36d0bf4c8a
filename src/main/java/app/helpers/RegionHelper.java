package app.helpers;

import app.domain.RegionInfo;
import app.fleets.RegionData;

/** Finds the region that region data places the passenger in. */
public final class RegionHelper {
    private RegionHelper() {
    }

    /** The region whose id is the current one, or null when there is none or it is not listed. */
    public static RegionInfo resolve(RegionData data) {
        if (data == null || data.currentRegionId == null || data.regions == null) {
            return null;
        }
        for (RegionInfo region : data.regions) {
            if (data.currentRegionId.equals(region.id)) {
                return region;
            }
        }
        return null;
    }
}
