/*
 * Stores a tile under the time slot and grid cell of its timestamp and point, using the same
 * indexes as TileLookup, after first dropping slots older than the current one. An insert that
 * adds a new slot or row then trims that level. This keeps the map below 32 slots, and a slot that
 * gains a row below 20 rows, and a row that gains a cell below 20 cells.
 */
package app.tilecache;

import core.CoreGraph;

import model.GeoPoint;

import io.reactivex.rxjava3.functions.Action;

import java.util.SortedMap;
import java.util.TreeMap;

import app.common.FeedGroup;

public final class TileStoreAction implements Action {
    public final TileCache cache;
    public final long timestamp;
    public final GeoPoint point;
    public final FeedGroup tile;

    public TileStoreAction(TileCache cache, long timestamp, GeoPoint point,
                            FeedGroup tile) {
        this.cache = cache;
        this.timestamp = timestamp;
        this.point = point;
        this.tile = tile;
    }

    @Override
    public final void run() {
        TileCache tileCache = this.cache;
        tileCache.getClass();
        // 15-minute time slots
        long timeBucket = this.timestamp / 900000L;
        GeoPoint p = this.point;
        // Grid cells of about 10 km: 10 km in degrees of latitude, and in degrees of longitude at the cell's latitude
        int tileLatIndex = (int) (p.latitude / 0.08993216059187306);
        int tileLonIndex = (int) (p.longitude / (572957.7951308233
                / (Math.cos((long) tileLatIndex * 0.08993216059187306 * 3.141592653589793 / 180.0) * 6.371E06)));
        TileEntry entry = new TileEntry(this.tile);
        // Expiry uses the app clock's current time, not the tile's timestamp, so a tile stored
        // with an old timestamp can be dropped on the next store.
        long currentTime = ((CoreGraph) tileCache.source.holder.component).app.timeSource.now();
        long slot = currentTime / 900000L;
        TreeMap tiles = tileCache.tiles;

        // Drop expired tiles
        Long firstKey;
        // Slot keys ascend in the TreeMap, so removing first keys until one is at least the
        // current slot drops every past slot.
        while (!tiles.isEmpty() && (firstKey = (Long) tiles.firstKey()).longValue() < slot) {
            tiles.remove(tiles.firstKey());
        }

        // Insert new tile
        SortedMap latRows = (SortedMap) tiles.get(timeBucket);
        if (latRows == null) {
            TreeMap lonCells = new TreeMap();
            lonCells.put(tileLonIndex, entry);
            TreeMap newLatRows = new TreeMap();
            newLatRows.put(tileLatIndex, lonCells);
            tiles.put(timeBucket, newLatRows);

            // Trim time buckets
            while (tiles.size() >= 32) {
                // Removes from the latest slot downward until fewer than 32 remain.
                tiles.remove(tiles.lastKey());
            }
        } else {
            SortedMap lonCells = (SortedMap) latRows.get(tileLatIndex);
            if (lonCells == null) {
                TreeMap newLonCells = new TreeMap();
                newLonCells.put(tileLonIndex, entry);
                latRows.put(tileLatIndex, newLonCells);

                // Trim latitude rows
                while (latRows.size() >= 20) {
                    Object lastRow = latRows.lastKey();
                    // Drops the highest row, or the next lower one when the highest is the row
                    // just added, so the new row is kept. E.g. with rows 1 to 20 after adding row
                    // 20, row 19 goes.
                    latRows.remove(lastRow.equals(tileLatIndex) ? latRows.headMap(lastRow).lastKey() : lastRow);
                }
            } else {
                // Putting into an existing row replaces any entry already at that cell.
                lonCells.put(tileLonIndex, entry);

                // Trim longitude cells
                while (lonCells.size() >= 20) {
                    Object lastCell = lonCells.lastKey();
                    lonCells.remove(lastCell.equals(tileLonIndex) ? lonCells.headMap(lastCell).lastKey() : lastCell);
                }
            }
        }
    }
}
