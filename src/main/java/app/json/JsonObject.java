package app.json;

import org.json.JSONException;
import org.json.JSONObject;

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

    @Override
    public final String toString() {
        return json.toString();
    }
}
