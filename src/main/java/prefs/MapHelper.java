package prefs;

import configstore.ConfigStore;

import java.util.HashMap;
import java.util.function.BiFunction;

/** Reads maps kept in preferences as a JSON object under one key ({@link PrefMaps}). */
public final class MapHelper {
    private MapHelper() {
    }

    /**
     * The map stored under key, each value read by getter; empty when nothing is stored or the
     * stored text is not a JSON object.
     */
    public static HashMap readMap(ConfigStore store, String key, BiFunction getter) {
        return PrefMaps.load(store, key, getter);
    }
}
