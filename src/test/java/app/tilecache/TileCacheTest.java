package app.tilecache;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.bootstrap.AppComponents;
import app.common.FeedGroup;
import core.CoreGraph;
import model.GeoPoint;

import org.junit.Test;

public class TileCacheTest {
    private static final long SLOT = 900_000L;
    private long now = 100 * SLOT + 60_000L;
    private final TileCache cache = new TileCache(new AppComponents(
            new AppComponents.Holder(new CoreGraph(new CoreGraph.App(() -> now)))));

    @Test
    public void tileIsFoundInItsSlotAndCellOnly() {
        FeedGroup tile = new FeedGroup("tile");
        new TileStoreAction(cache, now, new GeoPoint(52.2301, 21.0101), tile).run();

        assertSame(tile, new TileLookup(cache, now + 60_000L, new GeoPoint(52.2302, 21.0103)).call());
        assertNull(new TileLookup(cache, now + SLOT, new GeoPoint(52.2301, 21.0101)).call());
        assertNull(new TileLookup(cache, now, new GeoPoint(52.5, 21.0101)).call());
    }

    @Test
    public void pastSlotsAreDroppedOnTheNextStore() {
        long then = now;
        new TileStoreAction(cache, then, new GeoPoint(52.23, 21.01), new FeedGroup("old")).run();
        now += 2 * SLOT;
        new TileStoreAction(cache, now, new GeoPoint(52.23, 21.01), new FeedGroup("new")).run();

        assertNull(new TileLookup(cache, then, new GeoPoint(52.23, 21.01)).call());
    }
}
