/*
 * Tiles by time slot, latitude row and longitude cell, plus the components giving the current
 * time.
 */
package app.tilecache;

import app.bootstrap.AppComponents;

import java.util.TreeMap;

public final class TileCache {
    public final TreeMap tiles = new TreeMap();
    public final AppComponents source;

    public TileCache(AppComponents source) {
        this.source = source;
    }
}
