package app.tilecache;

import shared.FeedGroup;

/**
 * Holds a tile inside a grid cell.
 */
public final class TileEntry {
    public final FeedGroup tile;

    public TileEntry(FeedGroup tile) {
        this.tile = tile;
    }
}
