package app.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A JSON object over {@link JSONObject}; {@link #put} takes the value first and the key second.
 */
public final class JsonObject {
    public final JSONObject json;

    public JsonObject() {
        this(new JSONObject());
    }

    public JsonObject(JSONObject json) {
        this.json = json;
    }

    /** Parses JSON text; text that is not a JSON object fails with a JsonException. */
    public JsonObject(String text) {
        try {
            this.json = new JSONObject(text);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    /** The object's members by name, read through to the object (its put shows here too). */
    public final Map<String, Object> values = new AbstractMap<String, Object>() {
        @Override
        public Set<Map.Entry<String, Object>> entrySet() {
            return new AbstractSet<Map.Entry<String, Object>>() {
                @Override
                public Iterator<Map.Entry<String, Object>> iterator() {
                    Iterator<String> keys = json.keys();
                    return new Iterator<Map.Entry<String, Object>>() {
                        @Override
                        public boolean hasNext() {
                            return keys.hasNext();
                        }

                        @Override
                        public Map.Entry<String, Object> next() {
                            String key = keys.next();
                            return new AbstractMap.SimpleImmutableEntry<>(key, json.opt(key));
                        }
                    };
                }

                @Override
                public int size() {
                    return json.length();
                }
            };
        }
    };

    /** Stores value under key; a nested JsonObject or JsonArray is stored as JSON, not as text. */
    public final void put(Object value, String key) {
        try {
            json.put(key, JsonArray.toJson(value));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public final String getString(String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public final Long getLong(String key) {
        try {
            return json.getLong(key);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public final JsonArray getArray(String key) {
        try {
            return new JsonArray(json.getJSONArray(key));
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    /** The text under key; fallback when the key is missing or null. */
    public final String optString(String key, String fallback) {
        return json.isNull(key) ? fallback : json.optString(key, fallback);
    }

    /** The array under key; null when the key is missing or holds no array. */
    public final JsonArray optJsonArray(String key) {
        JSONArray array = json.optJSONArray(key);
        return array != null ? new JsonArray(array) : null;
    }

    /** The boolean under key (true or "true"); false when the key is missing or holds another value. */
    public final boolean optBoolean(String key) {
        return json.optBoolean(key);
    }

    @Override
    public final String toString() {
        return json.toString();
    }
}
