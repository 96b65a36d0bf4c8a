package api;

import java.util.LinkedHashMap;
import java.util.Map;

/** A fare request as the server message carries it: its fields by name, in the message's order. */
public final class FareRequest {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    /** Sets one field of the request and gives the request back. */
    public FareRequest put(String name, Object value) {
        fields.put(name, value);
        return this;
    }
}
