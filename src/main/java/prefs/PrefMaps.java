package prefs;

import app.core2.TagLogger;
import app.json.JsonData;

import configstore.ConfigStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.function.BiFunction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps kept in preferences as a JSON object under one key.
 */
public final class PrefMaps {
    private static final TagLogger LOG = TagLogger.forClass(PrefMaps.class);

    private PrefMaps() {
    }

    /**
     * The map stored under key, each value read by getter (given the JSON object and the entry's
     * key); empty when nothing is stored or the stored text is not a JSON object.
     */
    public static HashMap load(ConfigStore source, String key, BiFunction getter) {
        HashMap map = new HashMap();
        String stored = source.getString(key);
        if (stored == null) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(stored);
            JsonData data = new JsonData(json);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String entryKey = keys.next();
                map.put(entryKey, getter.apply(data, entryKey));
            }
        } catch (JSONException e) {
            LOG.error("Error on reading the map " + key + " from preferences.", e);
        }
        return map;
    }
}
