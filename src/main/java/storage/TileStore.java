package storage;

import java.util.LinkedHashMap;
import java.util.Map;

/** The map tiles and images the app keeps, by key. */
public final class TileStore {
    public final Map<String, byte[]> tiles = new LinkedHashMap<>();
}
