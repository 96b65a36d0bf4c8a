package app.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array whose {@link #items} are plain values, {@link JsonObject}s and nested JsonArrays.
 */
public final class JsonArray {
    public final List<Object> items;
    /** The same list as {@link #items}, under the name the url parsers read. */
    public final List<Object> values;

    public JsonArray() {
        this.items = new ArrayList<>();
        this.values = items;
    }

    /** Reads the array from JSON text. */
    public JsonArray(String text) {
        this(parse(text));
    }

    JsonArray(JSONArray array) {
        this.items = new ArrayList<>(array.length());
        this.values = items;
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof JSONObject) {
                item = new JsonObject((JSONObject) item);
            } else if (item instanceof JSONArray) {
                item = new JsonArray((JSONArray) item);
            } else if (item == JSONObject.NULL) {
                item = null;
            }
            items.add(item);
        }
    }

    private static JSONArray parse(String text) {
        try {
            return new JSONArray(text);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public final void add(Object item) {
        items.add(item);
    }

    /** The item at index as an object; any other item is an error. */
    public final JsonObject getObject(int index) {
        Object item = items.get(index);
        if (item instanceof JsonObject) {
            return (JsonObject) item;
        }
        throw new JsonException(new JSONException("Item " + index + " is not an object: " + item));
    }

    /** The item at index as an object; the same as {@link #getObject}. */
    public final JsonObject getJsonObject(int index) {
        return getObject(index);
    }

    /** The item at index: a plain value, a JsonObject or a JsonArray. */
    public final Object get(int index) {
        return items.get(index);
    }

    /**
     * The org.json form of a value: nested JsonObjects and JsonArrays are converted, strings,
     * numbers and booleans kept, and any other value (an id, say) written as its text.
     */
    static Object toJson(Object value) {
        if (value instanceof JsonObject) {
            return ((JsonObject) value).json;
        }
        if (value instanceof JsonArray) {
            JSONArray array = new JSONArray();
            for (Object item : ((JsonArray) value).items) {
                array.put(item == null ? JSONObject.NULL : toJson(item));
            }
            return array;
        }
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        return String.valueOf(value);
    }

    @Override
    public final String toString() {
        return toJson(this).toString();
    }
}
