package functions;

import java.util.Map;
import java.util.function.Function;

/** Looks values up in a map, by kind: 1 the map's value for the key given (null when it has none). */
public final class MapLookupFunction implements Function<Object, Object> {
    public final Map<?, ?> map;
    public final int kind;

    public MapLookupFunction(Map<?, ?> map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        switch (kind) {
            case 1:
                return map.get(key);
            default:
                throw new IllegalStateException("MapLookupFunction kind " + kind);
        }
    }
}
