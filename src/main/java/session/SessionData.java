package session;

import java.util.Collections;
import java.util.Map;

/**
 * The session's data as the backend last gave it: the version it was given at and its values.
 * {@link #empty()} stands for nothing loaded yet; {@link #initial()} asks for everything (from
 * version 0).
 */
public final class SessionData {
    public final long version;
    public final Map<String, String> values;

    public SessionData(long version, Map<String, String> values) {
        this.version = version;
        this.values = values;
    }

    /** No data: nothing has been loaded. */
    public static SessionData empty() {
        return new SessionData(-1L, Collections.emptyMap());
    }

    /** The request for the whole data, from the first version on. */
    public static SessionData initial() {
        return new SessionData(0L, Collections.emptyMap());
    }
}
