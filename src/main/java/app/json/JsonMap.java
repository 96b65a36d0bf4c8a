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
}
