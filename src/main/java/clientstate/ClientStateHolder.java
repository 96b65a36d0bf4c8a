package clientstate;

import java.util.HashMap;
import java.util.Map;

/** The client's whole state, by key (an observer gets it once, then each update). */
public final class ClientStateHolder {
    public final Map<String, Object> values = new HashMap<>();
}
