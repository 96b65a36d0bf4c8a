/*
 * Pairs a place with a timestamp, which TimestampFilter compares against the clock.
 */
package location;

import places.Place;

public final class CachedLocation
{
    public final Place location;
    public final long timestamp;

    public
    CachedLocation(Place location, long timestamp)
    {
        this.location = location;
        this.timestamp = timestamp;
    }
}
