package app.dns.server;

import java.util.HashMap;
import java.util.function.Function;

/**
 * Builds the value for a key that has none yet (the factory that a map's computeIfAbsent calls);
 * the index picks what is built. Index 25, the only one the code passes: an empty map, the new
 * group of a grouped store.
 */
public final class IndexedFactory implements Function {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object key) {
        return new HashMap<>();
    }
}
