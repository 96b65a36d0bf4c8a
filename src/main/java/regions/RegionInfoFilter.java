package regions;

import app.core2.TagLogger;

/**
 * Drops the tariffs of a region info that can't be offered, and the regions left without one;
 * each dropped tariff is logged.
 */
public final class RegionInfoFilter {
    public static final TagLogger logger = TagLogger.forClass(RegionInfoFilter.class);
}
