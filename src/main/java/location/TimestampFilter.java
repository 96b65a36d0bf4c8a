/*
 * Tests a cached place's timestamp against a fixed time; used with removeIf, true means the entry
 * is removed.
 */
package location;

import java.util.function.Predicate;

public final class TimestampFilter
implements Predicate<CachedLocation>
{
    public final long timestamp;

    public
    TimestampFilter(long timestamp)
    {
        this.timestamp = timestamp;
    }

    @Override
    public
    boolean test(CachedLocation c)
    {
        // Entries at or before the given time match, so with a time of 1000, an entry at 1000 is
        // removed and one at 1001 kept.
        return c.timestamp <= timestamp;
    }
}
