/*
 * Wraps one cached tile as the value of a longitude cell.
 */
package app.tilecache;

import app.common.FeedGroup;

public final class TileEntry {
    public final FeedGroup tile;

    public TileEntry(FeedGroup tile) {
        this.tile = tile;
    }
}
