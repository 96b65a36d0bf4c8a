package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/** Stored JSON data (such as a saved map) read value by value; a missing value is an error. */
public final class JsonData {
    public final JSONObject json;

    public JsonData(JSONObject json) {
        this.json = json;
    }

    public String getString(String key) throws JsonDataException {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new JsonDataException(e);
        }
    }

    public Long getLong(String key) throws JsonDataException {
        try {
            return json.getLong(key);
        } catch (JSONException e) {
            throw new JsonDataException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
