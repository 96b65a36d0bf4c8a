package sessions;

import org.json.JSONException;
import org.json.JSONObject;

/** Session events as the transport takes them: JSON text. */
public final class SessionEvents {
    /** Writes an event as JSON text. */
    public interface Encoder {
        String encode(SessionEvent event);
    }

    public static final Encoder SESSION_EVENT_ENCODER = event -> {
        JSONObject data = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            data.put("session_id", event.sessionId);
            data.put("first_session_id", event.firstSessionId);
            data.put("session_index", event.sessionIndex);
            data.put("event_timestamp_us", event.eventTimestampUs);
            json.put("event_type", event.eventType);
            json.put("session_data", data);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Can't encode session event", e);
        }
        return json.toString();
    };

    private SessionEvents() {
    }
}
