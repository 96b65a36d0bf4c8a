package lru;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used map bounded to a fixed number of entries: reads refresh an entry, and
 * adding past the bound drops the entry used longest ago.
 */
public final class LruHolder {
    public final int maxSize;
    public final Map map;

    public LruHolder(int maxSize) {
        this.maxSize = maxSize;
        this.map = new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > LruHolder.this.maxSize;
            }
        };
    }
}
