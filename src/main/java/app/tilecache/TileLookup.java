/*
 * Finds the tile cached for a time and place. It computes the same slot and cell indexes as
 * TileStoreAction and walks the three map levels, returning null if any level is missing.
 */
package app.tilecache;

import model.GeoPoint;

import java.util.Map;
import java.util.SortedMap;
import java.util.concurrent.Callable;

import app.common.FeedGroup;

public final class TileLookup implements Callable {
    public final TileCache cache;
    public final long timestamp;
    public final GeoPoint point;

    public TileLookup(TileCache cache, long timestamp, GeoPoint point) {
        this.cache = cache;
        this.timestamp = timestamp;
        this.point = point;
    }

    @Override
    public final Object call() {
        TileCache tileCache = this.cache;
        tileCache.getClass();
        // 15-minute time slots
        long slot = this.timestamp / 900000L;
        GeoPoint p = this.point;
        // Grid cells of about 10 km: 10 km in degrees of latitude, and in degrees of longitude at the cell's latitude
        int latIndex = (int) (p.latitude / 0.08993216059187306);
        // The width uses the row's edge nearest the equator. At row 0 cos is 1 and the width
        // equals the latitude step, about 0.0899 degrees.
        int lonIndex = (int) (p.longitude / (572957.7951308233
                / (Math.cos((long) latIndex * 0.08993216059187306 * 3.141592653589793 / 180.0) * 6.371E06)));
        Map latRows = (SortedMap) tileCache.tiles.get(slot);
        FeedGroup result = null;
        if (latRows != null) {
            Map lonCells = (SortedMap) latRows.get(latIndex);
            if (lonCells != null) {
                TileEntry entry = (TileEntry) lonCells.get(lonIndex);
                if (entry != null) {
                    result = entry.tile;
                }
            }
        }
        return result;
    }
}
