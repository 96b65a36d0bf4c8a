/*
 * Reads the JSON object stored as a string under one ConfigStore key. It builds a map from each of
 * that object's keys to the value the getter extracts from the parsed object for that key.
 */
package app.storage;

import app.core2.TagLogger;

import configstore.ConfigStore;

import app.json.JsonException;
import app.json.JsonObject;

import format.MessageFormatter;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

public abstract class StorageMapUtils {
    public static final TagLogger LOG = TagLogger.forClass(StorageMapUtils.class);

    public static HashMap getStringsMap2(ConfigStore storage, String key, BiFunction getter) {
        HashMap map = new HashMap<>();
        try {
            final String value = storage.getString(key);
            // A key with no stored string yields an empty map rather than an error.
            if (value != null) {
                final JsonObject json = new JsonObject(value);
                for (Map.Entry<?, ?> each : ((Map<?, ?>) json.values).entrySet()) {
                    map.put((String) each.getKey(), getter.apply(json, (String) each.getKey()));
                }
            }
        } catch (JsonException e) {
            // The parse failure is logged and callers still get a map instead of a JsonException;
            // it is empty when the stored string does not parse.
            LOG.error(MessageFormatter.concat("PermanentStorageUtils getStringsMap(storage, ", key, "): JSONException"), e);
        }

        return map;
    }
}
