package entries;

import status.AcceptanceStatus;

/** An entry the user is asked to accept: its key, whether it is registered, and its acceptance. */
public final class Entry {
    public final Object key;
    public final boolean registered;
    public final AcceptanceStatus status;

    public Entry(Object key, boolean registered, AcceptanceStatus status) {
        this.key = key;
        this.registered = registered;
        this.status = status;
    }
}
