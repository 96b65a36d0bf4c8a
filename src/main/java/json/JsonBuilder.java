package json;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds a JSON object one value at a time; its text is the object's. */
public final class JsonBuilder {
    private final JSONObject object = new JSONObject();

    /** Puts the value under the key. */
    public JsonBuilder put(Object value, String key) throws JsonBuildException {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new JsonBuildException("Can't put " + key, e);
        }
        return this;
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
