package app.instrument;

import org.json.JSONException;
import org.json.JSONObject;

/** An error report file's summary: its file name in the report dir, when it was written and its message. */
public final class ErrorReport {
    public String filename;
    public Long timestamp;
    public String errorMessage;

    /**
     * The JSON form sent to the backend, {"timestamp": ..., "error_message": ...}, as text: this is
     * what a JSONArray holding the report writes out.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", timestamp);
            json.put("error_message", errorMessage);
        } catch (JSONException ignored) {
            // Only a null key or a non-finite number is refused; neither can occur here.
        }
        return json.toString();
    }
}
