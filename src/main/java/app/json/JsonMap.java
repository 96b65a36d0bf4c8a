package app.json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A flat JSON object read into a map of its keys to their values as text (null for a JSON null),
 * in the order the text lists them.
 */
public final class JsonMap {
    /** Keys to texts; a raw map, as the app graph reads its entries untyped. */
    @SuppressWarnings("rawtypes")
    public final Map values = new LinkedHashMap<String, String>();

    /** Holds the entries of a map, to be written as the text of a JSON object ({@link #toString}). */
    @SuppressWarnings("unchecked")
    public JsonMap(Map<?, ?> entries) {
        values.putAll(entries);
    }

    /** Parses text; throws IllegalArgumentException when it is not a JSON object. */
    @SuppressWarnings("unchecked")
    public JsonMap(String text) {
        try {
            JSONObject json = new JSONObject(text);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                ((Map<String, String>) values).put(key, json.isNull(key) ? null : String.valueOf(json.get(key)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JSON object: " + text, e);
        }
    }

    /** The entries as the text of a JSON object (numbers stay numbers; an entry with a null value is left out). */
    @Override
    public String toString() {
        return new JSONObject(values).toString();
    }
}
