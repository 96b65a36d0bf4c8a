package refcount;

import java.util.Map;

/**
 * An entry that its owner keeps under a key while it has users; the last user to leave takes it
 * out of the owner's entries.
 */
public final class RefCountedEntry {
    public final Owner owner;
    public final Object key;

    public RefCountedEntry(Owner owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    /** Keeps the entries that have users, by key. */
    public static final class Owner {
        public final Map<Object, Object> entries = new java.util.concurrent.ConcurrentHashMap<>();
    }
}
