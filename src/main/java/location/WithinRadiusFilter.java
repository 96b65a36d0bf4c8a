/*
 * Keeps only cached places strictly closer to the origin than a distance limit, measured with
 * RouteUtils.distance.
 */
package location;

import java.util.function.Predicate;

import app.domain.ResultItem;

import app.common.RouteUtils;

public final class WithinRadiusFilter
implements Predicate<CachedLocation>
{
    public final RecentLocations cache;
    public final ResultItem origin;
    public final long maxDistance;

    public
    WithinRadiusFilter
    (
        RecentLocations cache,
        ResultItem origin,
        long maxDistance
    )
    {
        this.cache = cache;
        this.origin = origin;
        this.maxDistance = maxDistance;
    }

    @Override
    public
    boolean test(CachedLocation c)
    {
        // A place exactly at the limit fails, so with a limit of 500 a distance of 500 is excluded
        // and 499 kept.
        return RouteUtils.distance(origin, c.location.point) < maxDistance;
    }
}
