package location;

import static org.junit.Assert.assertEquals;

import app.domain.ResultItem;
import config.LocationConfig;
import places.Place;

import org.junit.Test;

public class RecentLocationsTest {
    private static final long NOW = 1_000_000L;
    private final RecentLocations recent = new RecentLocations(new LocationConfig(60_000L), () -> NOW);

    private Place remember(double lat, double lng, long expiry) {
        Place place = new Place(new ResultItem(lat, lng));
        recent.entries.addLast(new CachedLocation(place, expiry));
        return place;
    }

    @Test
    public void nearestLiveEntryWithinRangeIsFoundAndExpiredOnesDropped() {
        remember(52.2400, 21.0100, NOW + 1);
        Place near = remember(52.2301, 21.0101, NOW + 1);
        remember(52.2300, 21.0100, NOW - 1);

        recent.findNearest(new ResultItem(52.2300, 21.0100), 500).test().assertValue(near);
        recent.findNearest(new ResultItem(52.2300, 21.0100), 5_000).test().assertValue(near);
        recent.findNearest(new ResultItem(52.3000, 21.0100), 500).test().assertNoValues().assertComplete();
        assertEquals(2, recent.entries.size());
    }
}
