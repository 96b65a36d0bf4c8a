package consumers;

import java.util.Map;
import java.util.function.Consumer;

/** Consumers that act on a map; kind 11 removes the key it is given. */
public final class MapEntryRemover implements Consumer {
    public final Map map;
    public final int kind;

    public MapEntryRemover(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public void accept(Object key) {
        switch (kind) {
            case 11:
            default:
                map.remove(key);
        }
    }
}
