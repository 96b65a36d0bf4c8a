package support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Builds the small property maps of field descriptors. */
public final class MapHelper {
    private MapHelper() {
    }

    /** A new map holding the one entry key to value. */
    public static HashMap newMap(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** A read-only copy of the map. */
    public static Map freeze(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
