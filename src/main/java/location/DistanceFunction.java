/*
 * Measures how far a cached place lies from the origin with RouteUtils.distance, the key
 * RecentLocations uses to choose the nearest entry.
 */
package location;

import java.util.function.ToDoubleFunction;

import app.domain.ResultItem;

import app.common.RouteUtils;

public final class DistanceFunction
implements ToDoubleFunction<CachedLocation>
{
    public final RecentLocations cache;
    public final ResultItem origin;

    public
    DistanceFunction(RecentLocations cache, ResultItem origin)
    {
        this.cache = cache;
        this.origin = origin;
    }

    @Override
    public
    double applyAsDouble(CachedLocation c)
    {
        // The entry's place must not be null, since its point is read directly.
        return RouteUtils.distance(origin, c.location.point);
    }
}
