package regions;

import app.core2.TagLogger;

/**
 * Drops the tariffs of a region info that can't be offered, and the regions left without one;
 * each dropped tariff is logged. The location lookups (api.LocationRepository) are one: they filter
 * the region info that they fetch for a point (RxActionConsumer kind 23).
 */
public class RegionInfoFilter {
    public static final TagLogger logger = TagLogger.forClass(RegionInfoFilter.class);
}
