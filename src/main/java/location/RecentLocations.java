/*
 * Keeps a list of cached places and finds the nearest one to a location within a distance, pruning
 * the list first.
 */
package location;

import config.LocationConfig;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

import java.util.Comparator;
import java.util.LinkedList;

import mapping.MapperFunction;

import app.domain.ResultItem;

import platform.Clock;

public final class RecentLocations
{
    public final LinkedList<CachedLocation> entries = new LinkedList<>();
    public final long maxAgeMs;
    public final Clock clock;

    public
    RecentLocations(LocationConfig config, Clock clock)
    {
        this.maxAgeMs = config.maxAgeMs;
        this.clock = clock;
    }

    public
    Maybe findNearest(ResultItem location, long maxDistance)
    {
        // Pruning happens on every lookup, so the list shrinks here even when nothing is found.
        final long now = clock.getSystemTime();
        final LinkedList<CachedLocation> e = this.entries;
        // Drop entries whose timestamp has passed and keep at most ten
        e.removeIf(new TimestampFilter(now));
        // Beyond ten entries the tail is removed, so the entries nearest the front are the ones
        // kept.
        while (e.size() > 10)
        {
            e.removeLast();
        }
        // Only entries strictly closer than maxDistance compete, and the closest is mapped; for
        // example, with a limit of 500 and entries at 120, 480 and 600, the one at 120 is
        // returned, and with none in range an empty Maybe is returned.
        return
        (Maybe) e.stream()
            .filter(new WithinRadiusFilter(this, location, maxDistance))
            .min(Comparator.comparingDouble(new DistanceFunction(this, location)))
            .map(new MapperFunction(14))
            .orElse(MaybeEmpty.INSTANCE);
    }
}
