package rpc;

import java.util.LinkedHashMap;
import java.util.Map;

/** The headers of a call, by name, in the order they were put. */
public final class RequestHeaders {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void put(String name, String value) {
        values.put(name, value);
    }
}
